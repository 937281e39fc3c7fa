/*
 * Pauses the ad player as a coroutine body. When run, it logs the pause and launches a
 * PauseAdIfPlayingAction on the track player's own scope and context. It does not wait for that
 * action and never suspends itself, so it returns Unit at once.
 */
package ads;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.playback.BaseTrackPlayer;
import app.playback.PauseAdIfPlayingAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PauseAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdPlayerWrapper wrapper;

    public PauseAdCoroutine(AdPlayerWrapper adPlayerWrapper, Continuation continuation) {
        super(2, continuation);
        this.wrapper = adPlayerWrapper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same wrapper and the new continuation; the
        // scope argument is not kept.
        return new PauseAdCoroutine(this.wrapper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PauseAdCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        AdPlayerWrapper adPlayerWrapper = this.wrapper;
        adPlayerWrapper.logger.log("pause ad");
        BaseTrackPlayer baseTrackPlayer = adPlayerWrapper.player;
        baseTrackPlayer.getClass();
        BuildersKt.launch(baseTrackPlayer, baseTrackPlayer.coroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, new PauseAdIfPlayingAction(baseTrackPlayer, null));
        return Unit.INSTANCE;
    }
}
