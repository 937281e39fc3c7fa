/*
 * Base for the screen-specific navigation actions. It keeps the NavController it passes up to
 * LoginNavigationActions in its own field, and supplies an openDestination that navigates to one
 * fixed destination with no arguments or options.
 */
package app.navigation;

import app.login.LoginNavigationActions;

import app.home.NavigatorCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public abstract class BaseNavAction extends LoginNavigationActions implements NavigatorCallback {

    public final NavController navController;

    public BaseNavAction(NavController navController) {
        super(navController);
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void openDestination() {
        this.navController.navigate(2131427437, null, null);
    }
}
