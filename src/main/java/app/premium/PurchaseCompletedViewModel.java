package app.premium;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the purchase-completed dialog acts through: the navigation controller of the dialog, found
 * once when the dialog's state is first read.
 */
public final class PurchaseCompletedViewModel {
    public final NavController navController;

    public PurchaseCompletedViewModel(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
