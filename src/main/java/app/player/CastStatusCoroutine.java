/*
 * Reacts to a change in remote (cast) playback status inside a coroutine. The view model and the
 * new status are captured at construction, and invoke builds a fresh copy through create and runs
 * its body once. The body logs the status and sends PlaybackRoute.REMOTE or PlaybackRoute.LOCAL to
 * the companion banner live data for ordinals 0 and 3.
 */
package app.player;

import app.casting.CastStatus;
import app.playback.PlaybackRoute;

public final class CastStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CastStatus castStatus;
    public final PlayerViewModel viewModel;


    public CastStatusCoroutine(PlayerViewModel viewModel, CastStatus castStatus, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.castStatus = castStatus;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CastStatusCoroutine(this.viewModel, this.castStatus, continuation);
    }

    /**
     * Makes a new instance bound to the given completion and runs the body at once with Unit; the
     * body never suspends, so Unit is returned directly.
     */
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        CastStatusCoroutine castStatus = (CastStatusCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        castStatus.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend( Object obj) {
        ExpandedPlayerViewModel playerViewModel;
        kotlin.ResultKt.throwOnFailure(obj);
        // Throws ClassCastException here for any PlayerViewModel that is not an
        // ExpandedPlayerViewModel.
        playerViewModel = (ExpandedPlayerViewModel) this.viewModel;
        playerViewModel.logger2.debug("Remote (cast) playback status changed. castStatus: " + this.castStatus + " .");
        // Only ordinals 0 and 3 change the banner route; every other status logs a warning and
        // leaves the route as it was.
        switch (this.castStatus.ordinal()) {
            case 0:
                playerViewModel.mutableCompanionBannerLiveData.k(PlaybackRoute.REMOTE);
                break;
            case 3:
                playerViewModel.mutableCompanionBannerLiveData.k(PlaybackRoute.LOCAL);
                break;
            default:
                playerViewModel.logger2.warn("Not doing anything for castStatus: " + this.castStatus + " .");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
