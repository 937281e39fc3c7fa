package app.player.monitor;

import org.joda.time.Duration;

import kotlin.jvm.internal.Intrinsics;

/**
 * The player's position in the current track and the track's length; a length of zero or
 * less means unknown, as for a live stream.
 */
public final class PlayerProgressEvent extends PlayerEvent {
    public final Duration elapsed;
    public final long elapsedMs;
    public final Duration duration;
    public final long durationMs;

    public PlayerProgressEvent(Duration elapsed, Duration duration) {
        Intrinsics.checkNotNullParameter(elapsed, "elapsed");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.elapsed = elapsed;
        this.elapsedMs = elapsed.getMillis();
        this.duration = duration;
        this.durationMs = duration.getMillis();
    }
}
