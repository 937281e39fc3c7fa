package ads;

import continuations.SuspendLambda;

import core.Unit;

import coroutines.Continuation2;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import app.playback.BaseTrackPlayer;
import app.playback.PauseAdIfPlayingAction;

import scopes.BuildersKt;
import scopes.CoroutineScope;

/**
 * Logs and asks the track player to pause the ad if one is playing. The pause is launched on the
 * player's own scope and context and does not wait for it to finish.
 */
public final class PauseAdCoroutine extends SuspendLambda implements Function2 {
    public final AdPlayerWrapper wrapper;

    public PauseAdCoroutine(AdPlayerWrapper adPlayerWrapper, Continuation2 continuation) {
        super(2, continuation);
        this.wrapper = adPlayerWrapper;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PauseAdCoroutine(this.wrapper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PauseAdCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.u(obj);
        AdPlayerWrapper adPlayerWrapper = this.wrapper;
        adPlayerWrapper.logger.log("pause ad");
        BaseTrackPlayer baseTrackPlayer = adPlayerWrapper.player;
        baseTrackPlayer.getClass();
        // This launch runs separately from the current coroutine; the method returns before the
        // pause happens.
        BuildersKt.launch(baseTrackPlayer, baseTrackPlayer.coroutineContext, 0, new PauseAdIfPlayingAction(baseTrackPlayer, null), 2);
        return Unit.INSTANCE;
    }
}
