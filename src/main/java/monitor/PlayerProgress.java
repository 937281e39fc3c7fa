package monitor;

import org.joda.time.Duration;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where the player stands in what it plays: the position reached and the length of the item.
 */
public final class PlayerProgress {
    public static final PlayerProgress NONE = new PlayerProgress(Duration.ZERO, Duration.ZERO);

    public final Duration position;
    public final Duration duration;

    public PlayerProgress(Duration position, Duration duration) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.position = position;
        this.duration = duration;
    }
}
