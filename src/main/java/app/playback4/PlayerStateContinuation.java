/*
 * Resume record for onPlayerStateChanged in the preferences class, keeping the player state across
 * a suspension.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import player.PlayerState;
import preferences.ChannelPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerStateContinuation extends ContinuationImpl {
    public int label;
    public final ChannelPreferences outer;
    public PlayerState state;
    public Object result;

    public PlayerStateContinuation(ChannelPreferences channelPreferences, Continuation continuation) {
        super(continuation);
        this.outer = channelPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes the call below a resume that reads state from this object,
        // not from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.onPlayerStateChanged(null, this);
    }
}
