package app.playback4;

import app.channels.Channel;
import app.inapp2.ChannelPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import usecase.ChannelDirection;

/**
 * Continuation frame for ChannelPreferences.getAdjacentChannelInContext; fields keep the suspended locals and
 * label tracks which suspension point to resume at.
 */
public final class SchedulerContinuation extends ContinuationImpl {
    public ChannelDirection schedulerTask;
    public ChannelPreferences scheduleOwner;
    public Object result;
    public Channel schedulerState;
    public int label;
    public final ChannelPreferences schedulerOwner;

    public SchedulerContinuation(ChannelPreferences channelPreferences, Continuation continuation) {
        super(continuation);
        this.schedulerOwner = channelPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are placeholders; getAdjacentChannelInContext restores its state from this frame
        // instead of from parameters on resumption.
        return this.schedulerOwner.getAdjacentChannelInContext(null, null, null, this);
    }
}
