package app.login;

import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the screens' navigation objects: each names the destination it opens, and all of them
 * navigate through the NavController of the screen that made them.
 */
public abstract class LoginNavigationActions {

    public final NavController navController;

    public LoginNavigationActions(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    public abstract int getDestinationId();

    public void openDestination() {
        this.navController.navigate(getDestinationId(), null, null);
    }

    // Callers pass the NavController they hold, which is the one this object was made with.
    public void navigate(NavController navController, int actionId, Bundle args) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        navController.navigate(actionId, args, null);
    }

    /**
     * A logged-out screen's navigation names the logged-in area as the destination it opens, so a
     * user found logged in there is sent on to it.
     */
    public void openLoggedInArea() {
        openDestination();
    }

    // A disabled feature's screen is left the way the user came, back to the screen before it.
    public void leaveDisabledFeature() {
        this.navController.popBackStack();
    }

    // A social sign-in finished on a screen that asked for more (an email, a password) returns to
    // the screen that sent the member there.
    public void navigateBack() {
        this.navController.popBackStack();
    }

    // A screen's entry that opens a destination of the graph by its id, with its arguments.
    public void navigateTo(NavController navController, int destinationId, Bundle args) {
        navigate(navController, destinationId, args);
    }
}
