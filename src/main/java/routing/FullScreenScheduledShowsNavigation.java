package routing;

import androidx.navigation.NavController;

/** The scheduled shows of one filter leave for a show's details while their screen is current. */
public final class FullScreenScheduledShowsNavigation extends ShowsNavigation {
    public FullScreenScheduledShowsNavigation(NavController navController, int destinationId) {
        super(navController, destinationId);
    }
}
