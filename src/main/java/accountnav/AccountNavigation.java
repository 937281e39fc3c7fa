package accountnav;

import androidx.navigation.NavController;

import com.obrezo.app.R;

/**
 * The settings' moves to the member's plan: both the upgrade and the subscription's management
 * are offered on the premium screen.
 */
public final class AccountNavigation {
    private AccountNavigation() {
    }

    public static void navigateToUpgrade(NavController navController) {
        navController.navigate(R.id.dest_frame4, null, null);
    }

    public static void navigateToManageSubscription(NavController navController) {
        navController.navigate(R.id.dest_frame4, null, null);
    }
}
