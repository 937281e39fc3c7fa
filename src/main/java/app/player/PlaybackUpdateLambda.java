package app.player;

import app.skip.model.SkipRuleset;
import java.util.List;
import org.joda.time.Duration;

/**
 * One-argument callback whose behaviour is chosen by actionId; each case casts the incoming value
 * to the type that action expects and launches a coroutine in the view model's scope.
 */
public final class PlaybackUpdateLambda extends Sd.l_2 implements Rd.c_2 {
    public final int actionId;
    public final PlayerViewModel this$0;

    public PlaybackUpdateLambda(PlayerViewModel playerViewModel, int action) {
        super(1);
        this.actionId = action;
        this.this$0 = playerViewModel;
    }



    /**
     * A value of the wrong type for the chosen actionId fails with ClassCastException; any
     * actionId above 4 falls to the duration case.
     */
    public final Object invoke(Object obj) {
        Dd.D_2 unit;
        PlayerViewModel playerViewModel;
        switch (this.actionId) {
            case 0:
                List it = (List) obj;
                // Rejects a null list up front, naming the parameter in the failure.
                Sd.k_2.f(it, "followedChannels");
                playerViewModel = this.this$0;
                ce.A_2.w(PlayerViewModel.getViewModelScope(playerViewModel), null, 0, new PlaylistSyncCoroutine(playerViewModel, it, null), 3);
                unit = Dd.D_2.a;
                return unit;
            case 1:
                List it2 = (List) obj;
                Sd.k_2.f(it2, "followedPlaylists");
                playerViewModel = this.this$0;
                ce.A_2.w(PlayerViewModel.getViewModelScope(playerViewModel), null, 0, new PlaylistFollowCheck(playerViewModel, it2, null), 3);
                unit = Dd.D_2.a;
                return unit;
            case 2:
                List it3 = (List) obj;
                Sd.k_2.f(it3, "belleTix");
                playerViewModel = this.this$0;
                ce.A_2.w(PlayerViewModel.getViewModelScope(playerViewModel), null, 0, new ShowFollowCheck(playerViewModel, it3, null), 3);
                unit = Dd.D_2.a;
                return unit;
            case 3:

                // Unboxing means a null value here throws rather than launching anything.
                boolean enabled = ((Boolean) obj).booleanValue();
                playerViewModel = this.this$0;
                ce.A_2.w(PlayerViewModel.getViewModelScope(playerViewModel), null, 0, new PlayerFlagCoroutine(null, playerViewModel, enabled), 3);
                unit = Dd.D_2.a;
                return unit;
            case 4:
                SkipRuleset obj2 = (SkipRuleset) obj;
                Sd.k_2.f(obj2, "skipRuleset");
                playerViewModel = this.this$0;
                ce.A_2.w(PlayerViewModel.getViewModelScope(playerViewModel), null, 0, new SkipStateUpdater(playerViewModel, obj2, null), 3);
                unit = Dd.D_2.a;
                return unit;
            default:
                Duration value = (Duration) obj;
                Sd.k_2.f(value, "duration");
                playerViewModel = this.this$0;
                // Each launch is fire-and-forget; the caller only ever receives the unit value.
                ce.A_2.w(PlayerViewModel.getViewModelScope(playerViewModel), null, 0, new DurationTickCoroutine(playerViewModel, value, null), 3);
                unit = Dd.D_2.a;
                return unit;
        }
    }
}
