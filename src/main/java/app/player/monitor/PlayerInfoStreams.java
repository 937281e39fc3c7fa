package app.player.monitor;

import app.model2.Track2;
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
    // The queue stream carries the player's progress through the track (PlayerEvent: a position
    // or the reset of a stop); the seek stream carries the changes of its queue of tracks.
    public final BillingClient queueStream = new BillingClient(false);
    public final BillingClient trackStream = new BillingClient(false);
    public final BillingClient seekStream = new BillingClient(false);
    public final BillingClient bufferingStream = new BillingClient(false);
    public final BillingClient playingStream = new BillingClient(false);
    public final BillingClient stoppedStream = new BillingClient(false);
    /**
     * The position again, as the elapsed time the cast session reads; it follows the progress on
     * the queue stream, so every position the player reports reaches both.
     */
    public final BillingClient elapsedTimeStream = new BillingClient(false);
    /**
     * Where the player stands in its queue after a skip; the last position is kept for a late
     * collector, and an older one is dropped rather than waited on.
     */
    public final MutableSharedFlow queuePosition = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    {
        queueStream.add(value -> elapsedTimeStream.publish(
                new ElapsedTimeStatus(Duration.millis(value instanceof PlayerProgressEvent ? ((PlayerProgressEvent) value).elapsedMs : 0L))));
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

    // The show episode's in-progress check asks for the status under this name.
    public final TrackPlayerStatus current() {
        return getStatus();
    }

    // The queue stream carries the player's position; the cast session starts the track there.
    public final ElapsedTimeStatus getElapsedTimeStatus() {
        Object progress = this.queueStream.value;
        return new ElapsedTimeStatus(Duration.millis(progress instanceof PlayerProgressEvent ? ((PlayerProgressEvent) progress).elapsedMs : 0L));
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

    /**
     * Whether an ad break interrupts the tracks; the play-with-context use case publishes false
     * as it starts a context's tracks.
     */
    public final BillingClient interruptionEvents = new BillingClient(false);
    // The play-with-context use case publishes the status it starts with under this name, and
    // adds the playback tracker to the status stream's listeners.
    public final BillingClient statusEvents = statusStream;
    public final BillingClient playbackListeners = statusStream;

    public final boolean isAdPlaying() {
        return Boolean.TRUE.equals(this.interruptionEvents.value);
    }

    /**
     * A station already in the player is loaded anew once the player's queue ran empty, though it
     * is the one asked for.
     */
    public final boolean requiresReload() {
        Object update = this.seekStream.value;
        return update instanceof monitor.PlayerQueueUpdate && ((monitor.PlayerQueueUpdate) update).size == 0;
    }
}
