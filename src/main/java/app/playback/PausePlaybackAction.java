/*
 * Pauses queue playback. It stops the progress runnable, pushes TrackPlayerStatus(false, false) to
 * listeners through submitStatusUpdate, and sets playWhenReady to false. It is the track
 * counterpart of PauseAdPlayback, which sets the ad status instead. It requires
 * updateProgressRunnable to be assigned, or it throws the Kotlin uninitialized-property exception
 * before changing anything.
 */
package app.playback;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import app.player.monitor.TrackPlayerStatus;
import progress.ProgressRunnable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PausePlaybackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseTrackPlayer player;

    public PausePlaybackAction(BaseTrackPlayer mediaPlayerController, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PausePlaybackAction(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PausePlaybackAction)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Logger2 logger2 = this.player.trackLogger;
        StringBuilder sb = new StringBuilder("pause");
        logger2.debug(sb.toString());
        Logger2 logger22 = this.player.trackLogger;
        StringBuilder sb2 = new StringBuilder("stopUpdatingProgress");
        logger22.debug(sb2.toString());
        ProgressRunnable progressRunnable = this.player.updateProgressRunnable;
        if (progressRunnable != null) {
            ProgressHandlerHolder progressHandlerHolder = this.player.progressTracker;
            progressHandlerHolder.getClass();
            // Pairs with the handler.post in PlayAudioAction. Without this removal, progress would
            // keep being reported while paused.
            progressHandlerHolder.handler.removeCallbacks(progressRunnable);
            // Mirrors the TrackPlayerStatus(true, true) that PlayAudioAction submits on play.
            BaseTrackPlayer.submitStatusUpdate(this.player, new TrackPlayerStatus(false, false));
            // The media source stays prepared, so playback can resume from the same position.
            this.player.exoPlayer.setPlayWhenReady(false);
            this.player.isInitialized = false;
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("updateProgressRunnable");
        // Unreachable, because the call above always throws.
        throw null;
    }
}
