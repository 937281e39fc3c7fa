/*
 * Lets ChannelPreferences pick up a suspended adjacent-channel lookup, with the preferences object
 * and step label saved here.
 */
package app.playback4;

import app.channels.Channel;
import kotlin.coroutines.Continuation;
import app.inapp2.ChannelPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import usecase.ChannelDirection;

/**
 * State machine for a suspended getAdjacentChannel call. The channel and prefs are held across
 * suspension.
 */
public final class SaveChannelPreferencesContinuation extends ContinuationImpl {
    public ChannelPreferences preferences;
    public int label;
    public final ChannelPreferences outer;
    public ChannelDirection prefs;
    public Channel channel;
    public Object result;

    public SaveChannelPreferencesContinuation(ChannelPreferences channelPreferences, Continuation continuation) {
        super(continuation);
        this.outer = channelPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the awaited step's value or failure for the resumed run.
        this.result = obj;
        // The sign bit marks a resume, so the method reads channel and prefs from these fields
        // instead of the two null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getAdjacentChannel(null, null, this);
    }
}
