package ads;

import app.vote.FunctionAdapter;

import billing.BillingClient;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the current PlaybackState and notifies the registered listeners when it changes.
 */
public final class PlaybackStateTracker {
    public final BillingClient listenerRegistry = new BillingClient(false);

    // The ad player's listener publishes the states it maps onto this stream.
    public final BillingClient stateStream = listenerRegistry;

    public final void addListener(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        // Removal wraps the listener in a new adapter, so it works only if adapters compare equal
        // by the function they wrap.
        this.listenerRegistry.add(new FunctionAdapter(1, function1));
    }

    public final PlaybackState currentState() {
        PlaybackState playbackState = (PlaybackState) this.listenerRegistry.value;
        // A state that was never set is reported as NONE.
        return playbackState == null ? PlaybackState.NONE : playbackState;
    }

    public final boolean isPlaying() {
        if (this.listenerRegistry.value == PlaybackState.PLAYING) {
            return true;
        }
        return false;
    }

    public final void removeListener(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.listenerRegistry.remove(new FunctionAdapter(1, function1));
    }

    /** Forgets the state, which then reads as NONE, as at sign-out. */
    public final void clear() {
        this.listenerRegistry.set(null);
    }

    public final void setState(PlaybackState playbackState) {
        this.listenerRegistry.set(playbackState);
    }

    // A player error while an ad plays is reported under this name, so the ad counts as ended.
    public final void reportState(PlaybackState playbackState) {
        setState(playbackState);
    }
}
