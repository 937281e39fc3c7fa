/*
 * Holds the paused progress of ChannelDetailViewModel.updateUiState. The fields keep the channel,
 * track, content state, live data and lock flag gathered before a pause, and label tells which
 * step comes next. On resumption the delivered value goes into result, and updateUiState is
 * re-entered with this object so that it continues from there.
 */
package app.channel.ui;

import app.belletix.ContentState;
import app.channels.Channel;
import app.model2.ChannelCurrentTrack;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelStateContinuation extends ContinuationImpl {
    public ChannelDetailViewModel viewModel;
    public Channel channel;
    public ChannelCurrentTrack currentTrack;
    public ContentState contentState;
    public androidx.lifecycle.MutableLiveData lifecycleData;
    public boolean isLockedUser;
    public Object result;
    public int label;
    public final ChannelDetailViewModel owner;

    public ChannelStateContinuation(ChannelDetailViewModel viewModelClass, Continuation continuation) {
        super(continuation);
        this.owner = viewModelClass;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateUiState(this);
    }
}
