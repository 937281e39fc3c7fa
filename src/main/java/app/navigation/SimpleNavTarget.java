/*
 * Holds a NavController and reports one fixed destination id; it performs no navigation itself.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public final class SimpleNavTarget implements DestinationProvider {
    public final NavController navController;

    public SimpleNavTarget(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final int getDestinationId() {
        return 2131428694;
    }
}
