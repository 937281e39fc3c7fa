/*
 * Saves the state of PlayerViewModel.updatePlayerStatus between suspensions, including a
 * MutableLiveData reference, and resumes it by calling updatePlayerStatus again with this object.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveDataContinuation extends ContinuationImpl {
    public final PlayerViewModel viewModel;
    public androidx.lifecycle.MutableLiveData liveData;
    public Object result;
    public int label;

    public LiveDataContinuation(PlayerViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags re-entry, so the saved label is used.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updatePlayerStatus(this);
    }
}
