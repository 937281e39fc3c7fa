package app.playback.controls;

import app.inapp2.ChannelPreferences;
import androidx.media.MediaBrowserServiceCompat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended loadChildren call so the call can continue from label.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public MediaBrowserServiceCompat.Result session;
    public ChannelPreferences stateHolder;
    public Object result;
    public final ChannelPreferences owner;
    public int label;

    public SuspendContinuation(ChannelPreferences stateHolder, Continuation continuation) {
        super(continuation);
        this.owner = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-entering with this continuation lets the saved label and result steer the resumed
        // call.
        return this.owner.loadChildren(null, null, this);
    }
}
