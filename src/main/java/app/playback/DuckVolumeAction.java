/*
 * Coroutine launched by AudioFocusListener on a transient focus loss that allows ducking. It
 * lowers the local ExoPlayer volume to a tenth of full.
 */
package app.playback;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DuckVolumeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseTrackPlayer player;

    public DuckVolumeAction(BaseTrackPlayer mediaPlayerController, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DuckVolumeAction(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DuckVolumeAction)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // When a cast session is connected, the local volume is left as it is, so whatever
        // CastStatusHandler set is not overwritten.
        if (! this.player.castSession.isCastConnected()) {
            this.player.baseLogger.debug("Setting volume to ducked.");
            // ExoPlayer volume runs from 0 to 1, so 0.1f is 10% of full volume.
            this.player.exoPlayer.setVolume(0.1f);
        }
        return Unit.INSTANCE;
    }
}
