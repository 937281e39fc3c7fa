/*
 * Coroutine body that reacts to a change in remote (cast) playback status by setting the local
 * ExoPlayer volume. It is created through create and invoke, like the other suspend lambdas here,
 * and completes in one step without suspending.
 */
package app.playback;

import app.casting.CastStatus;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CastStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CastStatus $castStatus;
    public final BaseTrackPlayer player;

    public CastStatusHandler(BaseTrackPlayer mediaPlayerController, CastStatus castStatus, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayerController;
        this.$castStatus = castStatus;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy bound to the new continuation, so one instance can be launched more
        // than once.
        return new CastStatusHandler(this.player, this.$castStatus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CastStatusHandler)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any volume change.
        kotlin.ResultKt.throwOnFailure(obj);
        Logger2 logger2 = this.player.baseLogger;
        StringBuilder sb = new StringBuilder("Remote (cast) playback status changed. castStatus: ");
        sb.append(this.$castStatus);
        sb.append(" .");
        logger2.debug(sb.toString());
        int ordinal = this.$castStatus.ordinal();
        // The choice depends on CastStatus declaration order. Constants at ordinal 0 or 2 mute the
        // local device to 0, and every other status restores full volume (1.0). Reordering the
        // enum changes which statuses mute.
        if (ordinal == 0 || ordinal == 2) {
            this.player.baseLogger.debug("Muting local device audio.");
            this.player.exoPlayer.setVolume(0.0f);
        } else {
            this.player.baseLogger.debug("Unmuting local device audio.");
            this.player.exoPlayer.setVolume(1.0f);
        }
        return Unit.INSTANCE;
    }
}
