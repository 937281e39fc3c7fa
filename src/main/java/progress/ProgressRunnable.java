package progress;

import com.google.android.exoplayer2.ExoPlayer;
import app.playback.ProgressHandlerHolder;
import app.player.monitor.PlayerInfoStreams;
import monitor.ProgressSource;
import monitor.TrackProgress;

/**
 * Publishes the player's position on the seek stream once a second while it is posted; the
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

    @Override
    public final void run() {
        this.streams.seekStream.publish(new TrackProgress(this.player.getCurrentPosition(), ProgressSource.PLAYER));
        this.progressTracker.handler.postDelayed(this, INTERVAL_MS);
    }
}
