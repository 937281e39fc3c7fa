/*
 * Wraps the base track player for injection and rejects a null player at construction, naming the
 * parameter.
 */
package app.playback4;

import app.playback.BaseTrackPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class TrackPlayerAccessor {
    public final BaseTrackPlayer trackPlayer;

    public TrackPlayerAccessor(BaseTrackPlayer trackPlayer) {
        Intrinsics.checkNotNullParameter(trackPlayer, "trackPlayer");
        this.trackPlayer = trackPlayer;
    }
}
