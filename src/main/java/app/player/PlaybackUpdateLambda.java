/*
 * Dispatches a one-argument callback to the player view model: actionId, fixed at construction,
 * picks which coroutine is launched, and the argument is cast to the type that coroutine needs.
 * Each branch launches in the view model's scope with default start and returns Unit at once,
 * without waiting for the coroutine to finish, so several calls can be in flight together.
 */
package app.player;

import app.skip.model.SkipRuleset;
import java.util.List;
import org.joda.time.Duration;

public final class PlaybackUpdateLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /**
     * Selects the branch in invoke: 0 to 4 have their own cases, and any other value, negative
     * ones included, falls to the default Duration branch.
     */
    public final int actionId;
    public final ExpandedPlayerViewModel this$0;

    public PlaybackUpdateLambda(ExpandedPlayerViewModel playerViewModel, int action) {
        super(1);
        this.actionId = action;
        this.this$0 = playerViewModel;
    }



    public final kotlin.Unit invoke(Object obj) {
        kotlin.Unit unit;
        ExpandedPlayerViewModel playerViewModel;
        // Example: a lambda made with action 4 and called with a SkipRuleset launches
        // SkipStateUpdater for that ruleset; the same lambda called with a List throws
        // ClassCastException at the cast instead.
        switch (this.actionId) {
            case 0:
                List it = (List) obj;
                // Throws if the list is null, before any coroutine is launched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "followedChannels");
                playerViewModel = this.this$0;
                kotlinx.coroutines.BuildersKt.launch(PlayerViewModel.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaylistSyncCoroutine(playerViewModel, it, null));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            case 1:
                List it2 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "followedPlaylists");
                playerViewModel = this.this$0;
                kotlinx.coroutines.BuildersKt.launch(PlayerViewModel.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaylistFollowCheck(playerViewModel, it2, null));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            case 2:
                List it3 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "belleTix");
                playerViewModel = this.this$0;
                kotlinx.coroutines.BuildersKt.launch(PlayerViewModel.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowFollowCheck(playerViewModel, it3, null));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            case 3:

                // Unlike the other branches there is no named null check here; a null argument
                // throws NullPointerException while unboxing.
                boolean enabled = ((Boolean) obj).booleanValue();
                playerViewModel = this.this$0;
                kotlinx.coroutines.BuildersKt.launch(PlayerViewModel.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayerFlagCoroutine(null, playerViewModel, enabled));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            case 4:
                SkipRuleset obj2 = (SkipRuleset) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj2, "skipRuleset");
                playerViewModel = this.this$0;
                kotlinx.coroutines.BuildersKt.launch(PlayerViewModel.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SkipStateUpdater(playerViewModel, obj2, null));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            default:
                // Reached for every actionId outside 0 to 4, so callers built with such an id must
                // pass a non-null Duration.
                Duration value = (Duration) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "duration");
                playerViewModel = this.this$0;
                kotlinx.coroutines.BuildersKt.launch(PlayerViewModel.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DurationTickCoroutine(playerViewModel, value, null));
                unit = kotlin.Unit.INSTANCE;
                return unit;
        }
    }
}
