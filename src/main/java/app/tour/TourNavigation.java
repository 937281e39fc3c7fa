package app.tour;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.obrezo.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where a screen that needs login sends a user who is not logged in: the tour, from which the
 * user signs up or logs in.
 */
public final class TourNavigation {

    private TourNavigation() {
    }

    public static void openTour(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // The tour takes the place of all that was open, so that Back on it leaves the app instead
        // of going back to a screen that needs login, which would open the tour again.
        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(navController.getGraph().getId(), true).build();
        navController.navigate(R.id.tourFragment, null, navOptions);
    }
}
