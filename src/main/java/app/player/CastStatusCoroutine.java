package app.player;

import cast.CastStatus;
import cast.PlaybackRoute;

/**
 * Coroutine body that maps a cast status change onto the playback route shown by the companion
 * banner.
 */
public final class CastStatusCoroutine extends Kd.i_2 implements Rd.e_2 {
    public final CastStatus castStatus;
    public final PlayerViewModel viewModel;


    public CastStatusCoroutine(PlayerViewModel viewModel, CastStatus castStatus, Id.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.castStatus = castStatus;
    }

    public final Id.e_2 create(Object obj, Id.e_2 continuation) {
        return new CastStatusCoroutine(this.viewModel, this.castStatus, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        Id.e_2 completion = (Id.e_2) obj2;
        CastStatusCoroutine castStatus = (CastStatusCoroutine) create((ce.z_2) obj, completion);
        Dd.D_2 unit = Dd.D_2.a;
        castStatus.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend( Object obj) {
        PlayerViewModel playerViewModel;
        com.bumptech.glide.c_2.u(obj);
        playerViewModel = this.viewModel;
        playerViewModel.logger2.debug("Remote (cast) playback status changed. castStatus: " + this.castStatus + " .");
        // Dispatches on enum ordinal, so reordering the CastStatus constants changes which
        // statuses select a route.
        switch (this.castStatus.ordinal()) {
            // Ordinal 0 selects the remote route.
            case 0:
                playerViewModel.mutableCompanionBannerLiveData.k(PlaybackRoute.REMOTE);
                break;
            // Ordinal 3 switches back to the local route.
            case 3:
                playerViewModel.mutableCompanionBannerLiveData.k(PlaybackRoute.LOCAL);
                break;
            // Every other status is logged and leaves the banner route unchanged.
            default:
                playerViewModel.logger2.warn("Not doing anything for castStatus: " + this.castStatus + " .");
                break;
        }
        return Dd.D_2.a;
    }
}
