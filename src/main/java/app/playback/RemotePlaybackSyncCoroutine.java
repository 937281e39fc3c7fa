package app.playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands the player's track and position to a connected Cast session, run in
 * the player's own scope so it follows the player's dispatcher.
 */
public final class RemotePlaybackSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseTrackPlayer player;

    public RemotePlaybackSyncCoroutine(BaseTrackPlayer player, Continuation continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemotePlaybackSyncCoroutine(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemotePlaybackSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        this.player.syncCastPlayback();
        return Unit.INSTANCE;
    }
}
