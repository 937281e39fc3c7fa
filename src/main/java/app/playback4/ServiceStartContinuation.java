package app.playback4;

import app.channels.FilterType;
import app.inapp2.ChannelPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ChannelPreferences.getChannelsForContext, keeping the owner and filter type
 * across a suspension.
 */
public final class ServiceStartContinuation extends ContinuationImpl {
    public ChannelPreferences scheduleOwner;
    public FilterType scheduleState;
    public Object result;
    public int label;
    public final ChannelPreferences scheduleOwner2;

    public ServiceStartContinuation(ChannelPreferences channelPreferences, Continuation continuation) {
        super(continuation);
        this.scheduleOwner2 = channelPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder; getChannelsForContext resumes from the state saved in this
        // frame.
        return this.scheduleOwner2.getChannelsForContext(null, this);
    }
}
