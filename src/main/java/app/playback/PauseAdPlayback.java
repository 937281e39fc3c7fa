/*
 * Pauses an ad by stopping progress updates, setting the ad status to PAUSED, and setting
 * playWhenReady to false. Like PausePlaybackAction, it requires updateProgressRunnable to have
 * been assigned. If it is still null, the Kotlin uninitialized-property exception is thrown and no
 * state changes.
 */
package app.playback;

import ads.PlaybackState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import progress.ProgressRunnable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PauseAdPlayback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseTrackPlayer player;

    public PauseAdPlayback(BaseTrackPlayer mediaPlayerController, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PauseAdPlayback(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PauseAdPlayback)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Logger2 logger2 = this.player.trackLogger;
        StringBuilder sb = new StringBuilder("pause ad");
        logger2.debug(sb.toString());
        Logger2 logger22 = this.player.trackLogger;
        StringBuilder sb2 = new StringBuilder("stopUpdatingProgress");
        logger22.debug(sb2.toString());
        ProgressRunnable progressRunnable = this.player.updateProgressRunnable;
        if (progressRunnable != null) {
            ProgressHandlerHolder progressHandlerHolder = this.player.progressTracker;
            progressHandlerHolder.getClass();
            // Removes any pending post of the runnable that PlayAudioAction posted on this
            // handler, which stops the periodic progress updates.
            progressHandlerHolder.handler.removeCallbacks(progressRunnable);
            this.player.adPlayerStatusManager.setState(PlaybackState.PAUSED);
            // This pauses without releasing or clearing the media source, so the ad can resume
            // from its position.
            this.player.exoPlayer.setPlayWhenReady(false);
            // The flag is cleared on every successful pause.
            this.player.isInitialized = false;
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("updateProgressRunnable");
        // Never reached, because the line above always throws.
        throw null;
    }
}
