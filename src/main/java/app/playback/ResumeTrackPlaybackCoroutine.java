package app.playback;

import app.player.monitor.TrackPlayerStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that gives the player back to the content once an ad break ended: the ad took
 * over ExoPlayer's media, so the queue is attached again before the content plays on.
 */
public final class ResumeTrackPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseTrackPlayer player;
    public final long interruptionDurationMs;

    public ResumeTrackPlaybackCoroutine(BaseTrackPlayer player, long interruptionDurationMs, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.interruptionDurationMs = interruptionDurationMs;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumeTrackPlaybackCoroutine(this.player, this.interruptionDurationMs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeTrackPlaybackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BaseTrackPlayer player = this.player;
        player.trackLogger.debug("resume content after " + this.interruptionDurationMs + " ms of ads");
        // The next play sets the queue's media source and prepares it again.
        player.isRecovering = false;
        TrackPlayerStatus status = player.playerStatus;
        // Content that was not meant to play before the break stays stopped.
        if (status != null && status.isTryingToPlay) {
            player.requestFocusIfAllowed();
        }
        return Unit.INSTANCE;
    }
}
