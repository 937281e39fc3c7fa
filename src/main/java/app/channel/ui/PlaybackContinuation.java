/*
 * Keeps the paused progress of ChannelDetailViewModel.hasCurrentlyAiring, which needs only the
 * resume step in label and the delivered value in result. Resuming re-enters hasCurrentlyAiring
 * with this object.
 */
package app.channel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelDetailViewModel owner;

    public PlaybackContinuation(ChannelDetailViewModel viewModelClass, Continuation continuation) {
        super(continuation);
        this.owner = viewModelClass;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasCurrentlyAiring(this);
    }
}
