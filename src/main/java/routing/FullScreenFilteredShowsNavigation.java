package routing;

import androidx.navigation.NavController;

/**
 * The full-screen list of one channel filter's shows, as both its host and its list name it: it
 * leaves for a show's details while its own destination is the current one.
 */
public final class FullScreenFilteredShowsNavigation extends ShowsNavigation {
    public FullScreenFilteredShowsNavigation(NavController navController, int destinationId) {
        super(navController, destinationId);
    }
}
