/*
 * Continuation object for the suspend function BaseTrackPlayer.requestFocusIfAllowed. It keeps the
 * resumed result and the label field, and re-enters that function with itself when resumed.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerSuspendContinuation extends ContinuationImpl {
    public BaseTrackPlayer player;
    public Object result;
    public int label;
    public final BaseTrackPlayer this_requestFocusIfAllowed;

    public PlayerSuspendContinuation(BaseTrackPlayer mediaPlayerController, Continuation continuation) {
        super(continuation);
        this.this_requestFocusIfAllowed = mediaPlayerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering requestFocusIfAllowed with this same
        // object.
        this.label |= Integer.MIN_VALUE;
        return BaseTrackPlayer.requestFocusIfAllowed(this.this_requestFocusIfAllowed, this);
    }
}
