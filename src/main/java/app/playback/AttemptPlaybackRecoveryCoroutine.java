package app.playback;

import app.player.monitor.RecoverOffsetPendingState;
import app.player.monitor.SimplePlayerState;
import app.player.monitor.TrackPlayerStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import monitor.TrackWrapper;

/**
 * Coroutine body that tries to get a failed track going again: ExoPlayer is prepared anew, and
 * the track resumes at its last healthy position when one is known for it.
 */
public final class AttemptPlaybackRecoveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseTrackPlayer player;

    public AttemptPlaybackRecoveryCoroutine(BaseTrackPlayer mediaPlayerController, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttemptPlaybackRecoveryCoroutine(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttemptPlaybackRecoveryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BaseTrackPlayer player = this.player;
        TrackWrapper current = player.currentTrackHolder.getCurrentTrack();
        if (current == null) {
            player.trackLogger.debug("attemptPlaybackRecovery: no current track, nothing to recover.");
            return Unit.INSTANCE;
        }
        RecoveryPosition recoveryPosition = player.recoveryState;
        // The listener seeks to a pending offset once the player is ready again; without a position
        // recorded for this track it plays on from wherever ExoPlayer starts it.
        if (recoveryPosition != null && recoveryPosition.trackId == current.track.id) {
            player.trackLogger.debug("attemptPlaybackRecovery: resuming at " + recoveryPosition.position);
            current.setState(new RecoverOffsetPendingState(recoveryPosition.position));
        } else {
            player.trackLogger.debug("attemptPlaybackRecovery: no healthy position for the current track.");
            current.setState(SimplePlayerState.RECOVERY_FAILED);
        }
        player.exoPlayer.prepare();
        TrackPlayerStatus status = player.playerStatus;
        // Only a player that was meant to be playing starts again; a paused one stays paused.
        if (status != null && status.isTryingToPlay) {
            player.exoPlayer.setPlayWhenReady(true);
        }
        return Unit.INSTANCE;
    }
}
