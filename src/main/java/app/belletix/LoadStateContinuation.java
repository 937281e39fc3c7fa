/*
 * Keeps the state of a suspended DalvaLixViewModel.loadState call: the shows, the iterator over
 * them, the target LiveData and the items collected so far. invokeSuspend records the result, sets
 * the top bit of resumeLabel and passes itself back to loadState.
 */
package app.belletix;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public final DalvaLixViewModel owner;
    public DalvaLixViewModel presenter;
    public Collection shows;
    public Iterator iterator;
    public androidx.lifecycle.MutableLiveData state;
    public Collection items;
    public Object result;
    public int resumeLabel;

    public LoadStateContinuation(DalvaLixViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return DalvaLixViewModel.loadState(owner, this);
    }
}
