package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.actions.ToggleAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * A screen's navigator: the controller that the screen moves with. Each screen that builds one
 * passes its own kind, so one class serves the search, style, show and curator screens.
 */
public class ChannelSearchState implements app.home.NavigatorCallback {
    public final NavController navController;
    public final int kind;

    public ChannelSearchState(NavController navController, int kind) {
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

    /** Leaves the screen this navigator moves for, back to the one it was opened from. */
    public final void close() {
        navController.popBackStack();
    }
}
