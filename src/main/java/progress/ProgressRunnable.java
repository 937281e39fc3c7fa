package progress;

import com.google.android.exoplayer2.ExoPlayer;
import app.playback.ProgressHandlerHolder;
import app.player.monitor.PlayerInfoStreams;

/**
 * Publishes the player's progress on the queue stream once a second while it is posted; the
 * player posts it when playback starts and removes it when playback pauses.
 */
public final class ProgressRunnable implements Runnable {
    // One second keeps the shown elapsed time in step with the track without flooding the stream.
    public static final long INTERVAL_MS = 1000L;

    public final ExoPlayer player;
    public final PlayerInfoStreams streams;
    public final ProgressHandlerHolder progressTracker;

    public ProgressRunnable(ExoPlayer player, PlayerInfoStreams streams, ProgressHandlerHolder progressTracker) {
        this.player = player;
        this.streams = streams;
        this.progressTracker = progressTracker;
    }

    // The length is the track's own, as the player knows none for what it has not decoded.
    @Override
    public final void run() {
        app.model2.Track2 track = this.streams.getTrack();
        org.joda.time.Duration length = track != null && track.length != null ? track.length : org.joda.time.Duration.ZERO;
        this.streams.queueStream.publish(new app.player.monitor.PlayerProgressEvent(
                org.joda.time.Duration.millis(this.player.getCurrentPosition()), length));
        this.progressTracker.handler.postDelayed(this, INTERVAL_MS);
    }
}
