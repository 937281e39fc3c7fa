/*
 * Keeps the paused progress of ChannelDetailViewModel.getChannelState, including a view-model
 * reference kept across the pause. Resuming stores the delivered value and re-enters
 * getChannelState with this object.
 */
package app.channel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowsContinuation extends ContinuationImpl {
    public ChannelDetailViewModel viewModel;
    public Object result;
    public int label;
    public final ChannelDetailViewModel owner;

    public ShowsContinuation(ChannelDetailViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.getChannelState(this);
    }
}
