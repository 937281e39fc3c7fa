/*
 * Holds the player, cast, content-availability and info-stream dependencies, and launches playback
 * work in the playback coroutine scope. startPlayback hands back the launched Job without waiting
 * for it.
 */
package app.playback4;

import app.content.availability.ContentAvailabilityManager;
import app.cast.CastProvider;
import app.playback.BaseTrackPlayer;
import kotlin.jvm.internal.Intrinsics;
import playback.PlaybackCoroutineScope;
import app.player.monitor.PlayerInfoStreams;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class PlaybackController {
    public final CastProvider castProvider;
    public final ContentAvailabilityManager contentAvailabilityManager;
    public final PlaybackCoroutineScope playbackCoroutineScope;
    public final BaseTrackPlayer trackPlayer;
    public final PlayerInfoStreams trackPlayerInfoSink;

    public PlaybackController(PlayerInfoStreams trackPlayerInfoSink, BaseTrackPlayer trackPlayer, CastProvider castProvider, ContentAvailabilityManager contentAvailabilityManager, PlaybackCoroutineScope playbackCoroutineScope) {
        // Each dependency is null-checked up front, so a missing one fails at construction rather
        // than later inside a coroutine.
        Intrinsics.checkNotNullParameter(trackPlayerInfoSink, "trackPlayerInfoSink");
        Intrinsics.checkNotNullParameter(trackPlayer, "trackPlayer");
        Intrinsics.checkNotNullParameter(castProvider, "castProvider");
        Intrinsics.checkNotNullParameter(contentAvailabilityManager, "contentAvailabilityManager");
        Intrinsics.checkNotNullParameter(playbackCoroutineScope, "playbackCoroutineScope");
        this.trackPlayerInfoSink = trackPlayerInfoSink;
        this.trackPlayer = trackPlayer;
        this.castProvider = castProvider;
        this.contentAvailabilityManager = contentAvailabilityManager;
        this.playbackCoroutineScope = playbackCoroutineScope;
    }

    public final Job startPlayback(boolean flag) {
        // The launched body is a new StopPlaybackCoroutine given this controller and the flag. The
        // job starts right away and is cancelled along with the playback scope.
        return BuildersKt.launch(this.playbackCoroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new StopPlaybackCoroutine(this, flag).run(continuation));
    }
}
