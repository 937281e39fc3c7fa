/*
 * Coroutine body launched on each elapsed-time tick. It reloads the cast track at the tick's
 * position only when the provider's current track differs from the one last loaded here, so a
 * steady stream of ticks costs one load per track change.
 */
package app.cast;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.player.monitor.ElapsedTimeStatus;

import kotlinx.coroutines.CoroutineScope;

public final class ElapsedTimeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ElapsedTimeStatus elapsedTimeStatus;
    public final CastProvider castProvider;

    public ElapsedTimeUpdater(ElapsedTimeStatus elapsedTimeStatus, CastProvider castProvider, Continuation continuation) {
        super(2, continuation);
        this.elapsedTimeStatus = elapsedTimeStatus;
        this.castProvider = castProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ElapsedTimeUpdater(elapsedTimeStatus, castProvider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it to completion;
        // nothing in the body suspends.
        return ((ElapsedTimeUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        ElapsedTimeStatus elapsedTimeStatus = this.elapsedTimeStatus;
        // A null status gives no position to load, so the tick is ignored.
        if (elapsedTimeStatus == null) {
            return unit;
        }
        CastProvider castProvider = this.castProvider;
        // Reload the current track at its elapsed time once after each track change
        if (!Intrinsics.areEqual(castProvider.loadedTrack, castProvider.currentTrack)) {
            // The track is marked as loaded before updating, so later ticks for the same track
            // skip. For example, with A loaded and B current, this tick sets loaded to B and loads
            // B at the tick's time, and the next tick finds them equal. If current is null, loaded
            // becomes null and the update returns early.
            castProvider.loadedTrack = castProvider.currentTrack;
            castProvider.logger.log("elapsedTimeUpdateListener: updating cast session with elapsed time: " + elapsedTimeStatus);
            castProvider.updateCastWithTrack(castProvider.currentTrack, elapsedTimeStatus);
        }
        return unit;
    }
}
