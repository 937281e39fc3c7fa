package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.obrezo.app.R;

/**
 * Where the premium upsell tour leads, through the main graph's controller: on to the premium
 * screen, or out of the tour to the screen it was opened over. The kind tells the screens'
 * instances apart.
 */
public final class NavigationAction {
    public final NavController navController;
    public final int kind;

    public NavigationAction(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    // The premium screen opens with its arguments' defaults: no product asked for, and no
    // purchase started before the member picks one.
    public final void openPremium() {
        Bundle bundle = new Bundle();
        bundle.putString("productSku", null);
        bundle.putBoolean("startPromotedPurchase", false);
        this.navController.navigate(R.id.dest_frame4, bundle);
    }

    public final void closeTour() {
        this.navController.popBackStack();
    }
}
