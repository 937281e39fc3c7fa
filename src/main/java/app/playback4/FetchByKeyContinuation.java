/*
 * Lets ChannelPreferences resume an episode-request run after a suspension, with the preferences
 * and step label kept here.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import app.inapp2.ChannelPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State machine for a suspended playFromEpisodeRequest call. key, first and second survive suspension.
 */
public final class FetchByKeyContinuation extends ContinuationImpl {
    public ChannelPreferences preferences;
    public int label;
    public final ChannelPreferences outer;
    public Object result;
    public String key;
    public Object first;
    public Object second;

    public FetchByKeyContinuation(ChannelPreferences channelPreferences, Continuation continuation) {
        super(continuation);
        this.outer = channelPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. The null request argument is passed because the run
        // continues from the saved fields, not from a new request.
        this.label |= Integer.MIN_VALUE;
        return this.outer.playFromEpisodeRequest(null, this);
    }
}
