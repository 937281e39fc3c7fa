/*
 * Suspension record that lets ChannelPreferences resume a channel-lookup run where it stopped.
 */
package app.playback4;

import app.channels.Channel;
import kotlin.coroutines.Continuation;
import app.inapp2.ChannelPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import usecase.ChannelDirection;

/**
 * State machine for a suspended getAdjacentTodayFreeChannel call. The channel and prefs are held
 * across suspension.
 */
public final class ApplyChannelPreferencesContinuation extends ContinuationImpl {
    public ChannelPreferences preferences;
    public Channel channel;
    public ChannelDirection prefs;
    public int label;
    public final ChannelPreferences outer;
    public Object result;

    public ApplyChannelPreferencesContinuation(ChannelPreferences channelPreferences, Continuation continuation) {
        super(continuation);
        this.outer = channelPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value or failure the awaited step returned, for the resumed run to read.
        this.result = obj;
        // The sign bit tells the re-entered method this is a resume, so it restores its state from
        // these fields rather than from the two null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getAdjacentTodayFreeChannel(null, null, this);
    }
}
