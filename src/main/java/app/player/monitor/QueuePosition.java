package app.player.monitor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where the player stands in its queue: the index of the entry it is at, and the track it holds
 * as current there.
 */
public final class QueuePosition {
    public final int position;
    public final CurrentTrackInfo current;

    public QueuePosition(int position, CurrentTrackInfo current) {
        Intrinsics.checkNotNullParameter(current, "current");
        this.position = position;
        this.current = current;
    }
}
