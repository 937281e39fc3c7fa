/*
 * Coroutine body launched on each track change: it logs the reported track, then reloads the cast
 * receiver with whatever track and elapsed time the repositories hold at that moment.
 */
package app.cast;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.model2.Track2;

import kotlinx.coroutines.CoroutineScope;

public final class TrackUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CastProvider castProvider;
    public final Track2 track;

    public TrackUpdater(CastProvider castProvider, Track2 track2, Continuation continuation) {
        super(2, continuation);
        this.castProvider = castProvider;
        this.track = track2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackUpdater(this.castProvider, this.track, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackUpdater trackUpdater = (TrackUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned.
        trackUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CastProvider castProvider = this.castProvider;
        castProvider.logger.log("currentTrackListener: " + this.track);
        castProvider.logger.log("updateCastWithCurrentTrack");
        // The track passed in is only logged. The load reads the repository's current track and
        // position, so a change made before this runs is what gets sent.
        castProvider.updateCastWithTrack(castProvider.trackRepository.playerServices.getTrack(), castProvider.elapsedTimeRepository.playerServices.getElapsedTimeStatus());
        return Unit.INSTANCE;
    }
}
