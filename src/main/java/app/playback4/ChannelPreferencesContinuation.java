/*
 * Carries a suspended ChannelPreferences run back into its method once the awaited value arrives.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import app.inapp2.ChannelPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State machine for a suspended playEpisode call.
 */
public final class ChannelPreferencesContinuation extends ContinuationImpl {
    public int label;
    public final ChannelPreferences outer;
    public Object result;

    public ChannelPreferencesContinuation(ChannelPreferences channelPreferences, Continuation continuation) {
        super(continuation);
        this.outer = channelPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume before re-entering. The two nulls are passed because the saved label and
        // result, not arguments, drive the resumed run.
        this.label |= Integer.MIN_VALUE;
        return this.outer.playEpisode(null, null, this);
    }
}
