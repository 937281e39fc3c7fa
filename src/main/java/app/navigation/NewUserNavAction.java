/*
 * Navigation action that reports a fixed destination id. openNewUserDialog navigates to another
 * fixed destination, passing a bundle that holds only the newUser flag, set to false, and no
 * navigation options.
 */
package app.navigation;


import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavController;

public final class NewUserNavAction extends BaseNavAction implements NewUserDialogNavigation {
    public final NavController navController;

    public final int destinationId;

    public NewUserNavAction(NavController navController) {
        super(navController);
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
        this.destinationId = 2131428682;
    }

    @Override
    public final int getDestinationId() {
        return this.destinationId;
    }

    @Override
    public final void openNewUserDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("newUser", false);
        this.navController.navigate(2131428679, bundle, null);
    }
}
