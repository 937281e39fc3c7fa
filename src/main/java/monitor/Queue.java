package monitor;

import app.player.monitor.PlayerEvent;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.PlayerProgressEvent;

/**
 * The progress of what the track player plays, ads included, as its info streams last reported
 * it.
 */
public final class Queue {
    public final PlayerInfoStreams streams;

    public Queue(PlayerInfoStreams streams) {
        this.streams = streams;
    }

    /**
     * Before the first progress event, and after a reset, nothing has been played yet.
     */
    public final PlayerProgress getQueue() {
        PlayerEvent event = streams.getQueue();
        if (event instanceof PlayerProgressEvent) {
            PlayerProgressEvent progress = (PlayerProgressEvent) event;
            return new PlayerProgress(progress.elapsed, progress.duration);
        }
        return PlayerProgress.NONE;
    }

    // The player service's duration updater reads the same progress under this name.
    public final PlayerProgress getProgress() {
        return getQueue();
    }
}
