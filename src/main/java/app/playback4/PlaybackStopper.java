/*
 * Coroutine body that stops scheduled ads and ends the cast session, both taken from one
 * MultiFactory. It unhooks the ads launcher's two listeners from the player info streams, then
 * ends the current cast session, in one step without suspending.
 */
package app.playback4;

import ads.ScheduledAdsLauncher;
import app.cast.CastProvider;
import app.core2.MultiFactory;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.player.monitor.PlayerInfoStreams;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaybackStopper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiFactory playerScope;

    public PlaybackStopper(MultiFactory multiFactory, Continuation continuation) {
        super(2, continuation);
        this.playerScope = multiFactory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackStopper(this.playerScope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlaybackStopper) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MultiFactory multiFactory = this.playerScope;
        // primary must be a ScheduledAdsLauncher, or this cast throws ClassCastException before
        // anything is stopped.
        ScheduledAdsLauncher scheduledAdsLauncher = (ScheduledAdsLauncher) multiFactory.primary;
        scheduledAdsLauncher.logger.log("stopScheduling:");
        PlayerInfoStreams playerInfoStreams = scheduledAdsLauncher.stateFlow;
        // Listeners are removed before the cast session ends, so a failure in ending the session
        // leaves ad scheduling already stopped.
        playerInfoStreams.queueStream.removeListener(scheduledAdsLauncher.onStateListener);
        playerInfoStreams.stoppedStream.removeListener(scheduledAdsLauncher.onStartListener);
        // Fails with ClassCastException if the secondary supplier is not the cast provider.
        CastProvider castSessionController = (CastProvider) multiFactory.secondary;
        castSessionController.logger.log("endSession: ending cast session and stop receiver");
        // The true argument asks that casting stop on the receiver, not only that this sender
        // leave the session.
        castSessionController.sessionManager.endCurrentSession(true);
        return Unit.INSTANCE;
    }
}
