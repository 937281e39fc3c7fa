/*
 * Keeps the live state of a suspended ShowDetailsViewModel.refreshFollowState call, including the
 * LiveData being written and a loading flag. On resume it saves the result, sets the top bit of
 * resumeLabel and calls refreshFollowState again with a null argument and itself.
 */
package app.belletix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEpisodeContinuation extends ContinuationImpl {
    public final ShowDetailsViewModel owner;
    public ShowDetailsViewModel controller;
    public androidx.lifecycle.MutableLiveData state;
    public boolean loading;
    public Object result;
    public int resumeLabel;

    public LoadEpisodeContinuation(ShowDetailsViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.refreshFollowState(null, this);
    }
}
