package app.tour;

import androidx.navigation.NavController;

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
        navController.navigate(R.id.tourFragment, null, null);
    }
}
