/*
 * Navigation helper that carries a NavController and a variant number fixed at construction. The
 * variant only changes which destination id getDestinationId reports. dismiss goes to one fixed
 * destination with no arguments, and navigate simply reuses dismiss. navigateWithArgs hands its
 * arguments to ToggleAction unchanged.
 */
package app.navigation;

import app.player.Dismissible;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.actions.ToggleAction;

public final class AccountNavigation implements Dismissible, DestinationProvider, RemoveAdsNavigator {
    public final int variant;
    public final NavController getNavController;

    public AccountNavigation(NavController navController, int variant) {
        this.variant = variant;
        // Every branch checks and stores the same controller; the variant matters only later.
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(navController, "navController");
                this.getNavController = navController;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(navController, "navController");
                this.getNavController = navController;
                return;
            default:
                Intrinsics.checkNotNullParameter(navController, "navController");
                this.getNavController = navController;
                return;
        }
    }

    @Override
    public void dismiss() {
        this.getNavController.navigate(2131427434, null, null);
    }

    // The player's remove-ads taps go premium the way its lock icon's tap does.
    @Override
    public void navigate() {
        dismiss();
    }

    public void navigateWithArgs(NavController navController, int destination, Bundle args) {
        // Both branches make the same call, so any variant behaves alike here.
        switch (this.variant) {
            case 1:
                ToggleAction.navigate(this, navController, destination, args);
                return;
            default:
                ToggleAction.navigate(this, navController, destination, args);
                return;
        }
    }

    @Override
    public int getDestinationId() {
        // Variant 1 reports one destination id; 0, 2 and any other value share the other one.
        switch (this.variant) {
            case 1:
                return 2131428646;
            default:
                return 2131428667;
        }
    }
}
