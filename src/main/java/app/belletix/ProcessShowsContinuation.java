/*
 * Keeps the state of a suspended DalvaLixViewModel.processShows call: the Success request, the
 * presenter and a LiveData. invokeSuspend stores the incoming result, sets the top bit of
 * resumeLabel and re-enters processShows with itself as the continuation and null as the third
 * argument.
 */
package app.belletix;

import app.result.Result.Success;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessShowsContinuation extends ContinuationImpl {
    public final DalvaLixViewModel owner;
    public Success request;
    public DalvaLixViewModel presenter;
    public androidx.lifecycle.MutableLiveData state;
    public Object result;
    public int resumeLabel;

    public ProcessShowsContinuation(DalvaLixViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.resumeLabel;
        // The OR keeps the lower bits of the label.
        this.resumeLabel = i | Integer.MIN_VALUE;
        return DalvaLixViewModel.processShows(this, owner, null);
    }
}
