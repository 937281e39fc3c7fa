package app.playback4;

import coroutines.Continuation2;
import preferences.ChannelPreferences;
import suspend.ContinuationImpl;

/**
 * State machine for a suspended resolvePreferences call.
 */
public final class ChannelPreferencesContinuation extends ContinuationImpl {
    public int label;
    public final ChannelPreferences outer;
    public Object result;

    public ChannelPreferencesContinuation(ChannelPreferences channelPreferences, Continuation2 continuation) {
        super(continuation);
        this.outer = channelPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells the callee to resume from saved state and ignore the null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resolvePreferences(null, null, this);
    }
}
