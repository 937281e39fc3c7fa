package app.playback;

import app.player.monitor.TrackPlayerStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run once ExoPlayer has played the whole queue out: the played tracks leave the
 * queue, and a player that was meant to be playing starts again on the tracks queued next. Runs
 * in the player's own scope, on its dispatcher.
 */
public final class QueueUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseTrackPlayer player;

    public QueueUpdateCoroutine(BaseTrackPlayer player, Continuation continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueueUpdateCoroutine(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueueUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BaseTrackPlayer player = this.player;
        player.trackLogger.debug("queueEnded: removing the played tracks");
        player.trackQueue.playlist.clear();
        // The emptied source is attached and prepared again by the next play, which the tracks
        // added next start when the player was playing.
        player.isRecovering = false;
        TrackPlayerStatus status = player.playerStatus;
        player.isInitialized = status != null && status.isTryingToPlay;
        player.updateCurrentTrackInfoFromTag2();
        return Unit.INSTANCE;
    }
}
