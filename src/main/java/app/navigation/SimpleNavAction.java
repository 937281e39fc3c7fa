/*
 * Minimal dismissible navigation target. Whatever variant is passed, it keeps the controller,
 * reports one fixed destination id, and dismisses by navigating to a fixed destination with no
 * arguments. The variant is not stored, so it has no effect after construction.
 */
package app.navigation;

import app.player.Dismissible;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public final class SimpleNavAction implements Dismissible, DestinationProvider {
    public final NavController navController;

    public SimpleNavAction(NavController navController, int variant) {
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(navController, "navController");
                this.navController = navController;
                return;
            default:
                Intrinsics.checkNotNullParameter(navController, "navController");
                this.navController = navController;
                return;
        }
    }

    @Override
    public void dismiss() {
        this.navController.navigate(2131427434, null, null);
    }

    @Override
    public int getDestinationId() {
        return 2131428650;
    }
}
