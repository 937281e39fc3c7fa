/*
 * Lets callers listen to the player's track stream with a plain Kotlin function.
 */
package app.playback4;

import app.vote.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.player.monitor.PlayerInfoStreams;

public final class TrackPlayerInfoListener {
    public final PlayerInfoStreams trackPlayerInfoStream;

    public TrackPlayerInfoListener(PlayerInfoStreams trackPlayerInfoStream) {
        Intrinsics.checkNotNullParameter(trackPlayerInfoStream, "trackPlayerInfoStream");
        this.trackPlayerInfoStream = trackPlayerInfoStream;
    }

    public final void addListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A null listener throws before anything is added. Each call wraps the function in a new
        // FunctionAdapter before adding it.
        this.trackPlayerInfoStream.trackStream.addListener(new FunctionAdapter(8, listener));
    }
}
