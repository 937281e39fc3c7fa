package app.player.monitor;

import app.model2.Track2;
import monitor.TrackProgress;
import org.joda.time.Duration;
import billing.BillingClient;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class PlayerInfoStreams implements app.track.CurrentTrackSource {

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
     * The position again, as the elapsed time the cast session reads; it follows the seek stream,
     * so every position the player reports reaches both.
     */
    public final BillingClient elapsedTimeStream = new BillingClient(false);
    /**
     * Where the player stands in its queue after a skip; the last position is kept for a late
     * collector, and an older one is dropped rather than waited on.
     */
    public final MutableSharedFlow queuePosition = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    {
        seekStream.add(value -> elapsedTimeStream.publish(
                new ElapsedTimeStatus(Duration.millis(value != null ? ((TrackProgress) value).positionMs : 0L))));
    }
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
    // The content lock's timers take their status listener off the status stream under this name.
    public final BillingClient timerRepository = statusStream;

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

    // The play-with-context use case and the likes screen ask for the status under this name.
    public final TrackPlayerStatus currentStatus() {
        return getStatus();
    }

    // The seek stream carries the player's position; the cast session starts the track there.
    public final ElapsedTimeStatus getElapsedTimeStatus() {
        TrackProgress progress = (TrackProgress) this.seekStream.value;
        return new ElapsedTimeStatus(Duration.millis(progress != null ? progress.positionMs : 0L));
    }

    public final Track2 getTrack() {
        return (Track2) this.trackStream.value;
    }

    // The player service and the routine progress read the track under this name.
    public final Track2 currentTrack() {
        return getTrack();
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

    /**
     * Ready once a track is loaded and the player is not waiting on data for it.
     */
    public final boolean isReady() {
        return getTrack() != null && !isBuffering();
    }

    /**
     * Ended once the stopped stream has carried a stop.
     */
    public final boolean isEnded() {
        return this.stoppedStream.value != null;
    }
}
