/*
 * Starts or resumes playback of the track queue. It returns early if the player is already
 * playing. Otherwise it publishes TrackPlayerStatus(true, true) and FALSE on playingStream, and on
 * a first start loads and prepares the queue's ConcatenatingMediaSource. It then sets
 * playWhenReady, attaches eventListener if it is detached, and posts the progress runnable on the
 * progress handler. An empty queue stops after the status and a zero EMPTY progress, without
 * preparing anything.
 */
package app.playback;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import monitor.ProgressSource;
import app.player.monitor.TrackPlayerStatus;
import monitor.TrackProgress;
import progress.ProgressRunnable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayAudioAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseTrackPlayer player;

    public PlayAudioAction(BaseTrackPlayer mediaPlayerController, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayAudioAction(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayAudioAction)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        final BaseTrackPlayer mediaPlayerController = this.player;
        // Both conditions must hold to abort. A player with playWhenReady true that is still
        // buffering reports isPlaying false, so execution continues.
        if (mediaPlayerController.exoPlayer.getPlayWhenReady() && mediaPlayerController.exoPlayer.isPlaying()) {
            mediaPlayerController.trackLogger.debug("playAudio: already playing, aborting.");
            return Unit.INSTANCE;
        }
        mediaPlayerController.trackLogger.debug("playAudio");
        BaseTrackPlayer.submitStatusUpdate(mediaPlayerController, new TrackPlayerStatus(true, true));
        mediaPlayerController.trackEvents.playingStream.publish(Boolean.FALSE);
        // Once isRecovering is true, the queue source is not set or prepared again, and only
        // playWhenReady is flipped below. It is set true right after the first prepare.
        if (!mediaPlayerController.isRecovering) {
            final ConcatenatingMediaSource queueMediaSource = mediaPlayerController.trackQueue.playlist;
            // With no tracks, nothing is prepared. isInitialized is set, and the method returns
            // before setting playWhenReady, adding the listener or posting progress.
            if (queueMediaSource.size() == 0) {
                mediaPlayerController.trackLogger.warn("play: no tracks in queueMediaSource. Notifying listeners and marking playWhenTracksAdded=true");
                BaseTrackPlayer.submitStatusUpdate(mediaPlayerController, new TrackPlayerStatus(true, true));
                // Listeners receive position 0 tagged EMPTY.
                mediaPlayerController.trackEvents.seekStream.publish(new TrackProgress(0, ProgressSource.EMPTY));
                mediaPlayerController.isInitialized = true;
                return Unit.INSTANCE;
            }
            mediaPlayerController.exoPlayer.setMediaSource(queueMediaSource);
            mediaPlayerController.exoPlayer.prepare();
            mediaPlayerController.isRecovering = true;
        }
        mediaPlayerController.exoPlayer.setPlayWhenReady(true);
        // Clears the flag that PlayAdAction checks before adding progressUpdater.
        mediaPlayerController.isPrepared = false;
        // Adds eventListener at most once per listening period. PlayAdAction removes it and clears
        // isListening.
        if (!mediaPlayerController.isListening) {
            mediaPlayerController.isListening = true;
            mediaPlayerController.exoPlayer.addListener(mediaPlayerController.eventListener);
        }
        Logger2 logger2 = mediaPlayerController.trackLogger;
        StringBuilder sb = new StringBuilder("startUpdatingProgress");
        logger2.debug(sb.toString());
        ProgressRunnable progressRunnable = mediaPlayerController.updateProgressRunnable;
        if (progressRunnable != null) {
            ProgressHandlerHolder progressHandlerHolder = mediaPlayerController.progressTracker;
            progressHandlerHolder.getClass();
            // Starts the progress updates that PausePlaybackAction and PauseAdPlayback cancel with
            // removeCallbacks on the same handler.
            progressHandlerHolder.handler.post(progressRunnable);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("updateProgressRunnable");
        // Unreachable, because the call above always throws when updateProgressRunnable was never
        // assigned.
        throw null;
    }
}
