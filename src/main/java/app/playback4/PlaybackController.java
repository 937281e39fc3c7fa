package app.playback4;

import app.content.availability.ContentAvailabilityManager;
import cast.CastSupplier;
import app.playback.BaseTrackPlayer;
import app.shim.Intrinsics;
import player.PlaybackCoroutineScope;
import app.player.monitor.PlayerInfoStreams;
import scope.BuildersKt;
import scope.Job;

/**
 * Starts playback work in the dedicated playback coroutine scope. Every dependency is required to
 * be non-null.
 */
public final class PlaybackController {
    public final CastSupplier castProvider;
    public final ContentAvailabilityManager contentAvailabilityManager;
    public final PlaybackCoroutineScope playbackCoroutineScope;
    public final BaseTrackPlayer trackPlayer;
    public final PlayerInfoStreams trackPlayerInfoSink;

    public PlaybackController(PlayerInfoStreams trackPlayerInfoSink, BaseTrackPlayer trackPlayer, CastSupplier castProvider, ContentAvailabilityManager contentAvailabilityManager, PlaybackCoroutineScope playbackCoroutineScope) {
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
        // The job runs StopPlaybackCoroutine with the given flag; cancelling the returned Job
        // stops it.
        return BuildersKt.launch(this.playbackCoroutineScope, null, 0, new StopPlaybackCoroutine(this, flag, null), 3);
    }
}
