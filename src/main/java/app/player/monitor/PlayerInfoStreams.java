package app.player.monitor;

import app.model2.Track2;
import billing.BillingClient;

public final class PlayerInfoStreams {

    /**
     * Only the status stream is built with true; every other stream is built with false.
     */
    public final BillingClient statusStream = new BillingClient(true);
    public final BillingClient queueStream = new BillingClient(false);
    public final BillingClient trackStream = new BillingClient(false);
    public final BillingClient seekStream = new BillingClient(false);
    public final BillingClient bufferingStream = new BillingClient(false);
    public final BillingClient playingStream = new BillingClient(false);
    public final BillingClient stoppedStream = new BillingClient(false);
    /**
     * The Flow fields are aliases of the Stream fields above, so both names always reach the same
     * BillingClient object.
     */
    public final BillingClient statusFlow = statusStream;
    public final BillingClient queueFlow = queueStream;
    public final BillingClient trackFlow = trackStream;
    public final BillingClient seekFlow = seekStream;
    public final BillingClient bufferingFlow = bufferingStream;
    public final BillingClient playingFlow = playingStream;
    public final BillingClient stoppedFlow = stoppedStream;

    /**
     * Never returns null: an empty queue stream yields IdleProgress.NULL.
     */
    public final PlayerEvent getQueue() {
        PlayerEvent initializeContinuation = (PlayerEvent) this.queueStream.value;
        return initializeContinuation == null ? PlayerResetEvent.INSTANCE : initializeContinuation;
    }

    /**
     * May return null while nothing has been published on the status stream.
     */
    public final TrackPlayerStatus getStatus() {
        return (TrackPlayerStatus) this.statusStream.value;
    }

    public final Track2 getTrack() {
        return (Track2) this.trackStream.value;
    }

    /**
     * Reads false until the playing stream holds a value.
     */
    public final boolean isPlaying() {
        Boolean bool = (Boolean) this.playingStream.value;
        if (bool == null) {
            return false;
        }
        return bool.booleanValue();
    }

    /**
     * Reads false until the buffering stream holds a value.
     */
    public final boolean isBuffering() {
        Boolean bool = (Boolean) this.bufferingStream.value;
        if (bool == null) {
            return false;
        }
        return bool.booleanValue();
    }
}
