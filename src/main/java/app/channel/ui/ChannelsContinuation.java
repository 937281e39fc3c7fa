/*
 * Keeps the paused progress of ChannelDetailViewModel.loadTrackHistory. label names the step to
 * resume, result receives the delivered value, and the two view-model fields survive the pause.
 * Resuming re-enters loadTrackHistory with this object.
 */
package app.channel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ChannelDetailViewModel viewModel, channelViewModel;
    public final ChannelDetailViewModel owner;

    public ChannelsContinuation(ChannelDetailViewModel viewModelClass, Continuation continuation) {
        super(continuation);
        this.owner = viewModelClass;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTrackHistory(this);
    }
}
