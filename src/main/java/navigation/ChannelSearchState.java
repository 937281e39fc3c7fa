package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.actions.ToggleAction;
import app.channel.viewmodel.ChannelsNavigationListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * A screen's navigator: the controller that the screen moves with. Each screen that builds one
 * passes its own kind, so one class serves the search, style, show and curator screens. It is one
 * of the screens' navigation objects, so the base view model sends a logged-out user from its
 * screen to the tour through it.
 */
public class ChannelSearchState extends app.login.LoginNavigationActions implements app.home.NavigatorCallback, ChannelsNavigationListener, app.playlist2.PlaylistContextHost {
    public final NavController navController;
    public final int kind;

    public ChannelSearchState(NavController navController, int kind) {
        super(navController);
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
        this.kind = kind;
    }

    /**
     * The same step as the shared navigate of the other navigators: the destination is reached
     * from the controller given, with the arguments given.
     */
    public final void navigate(NavController navController, int destinationId, Bundle args) {
        ToggleAction.navigate(this, navController, destinationId, args);
    }

    // The screens this navigator serves open no other area of their own: the destination it names
    // is the screen it moves for.
    @Override
    public int getDestinationId() {
        return navController.getCurrentDestination().getId();
    }

    /** Leaves the screen this navigator moves for, back to the one it was opened from. */
    public final void close() {
        navController.popBackStack();
    }

    // The channel lists (kinds 0 and 1) move through the destinations of the main graph, which
    // every screen can reach: a channel's page, looked up by its id, and the premium offer.
    @Override
    public final void onChannelClick(long channelId) {
        Bundle args = new Bundle();
        args.putLong("channelId", channelId);
        args.putString("channelKey", null);
        navController.navigate(2131427666, args, null);
    }

    // The channels grid's premium upsell, tapped, opens the premium offer (leaving a screen is
    // navigateBack, the pop every navigator has).
    @Override
    public final void onDismiss() {
        showPremium();
    }

    // A failed list loads again by itself, so there is nowhere to go.
    @Override
    public final void onRetry() {
    }

    @Override
    public final void showPremium() {
        navController.navigate(2131428668, null, null);
    }
}
