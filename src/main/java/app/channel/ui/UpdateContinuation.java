/*
 * Keeps the paused progress of ChannelDetailViewModel.loadNowPlayingInfo, including two view-model
 * references kept across the pause. Resuming stores the delivered value in result and re-enters
 * loadNowPlayingInfo with this object.
 */
package app.channel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public ChannelDetailViewModel viewModel, channelViewModel;
    public Object result;
    public int label;
    public final ChannelDetailViewModel owner;

    public UpdateContinuation(ChannelDetailViewModel viewModelClass, Continuation continuation) {
        super(continuation);
        this.owner = viewModelClass;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadNowPlayingInfo(this);
    }
}
