package routing;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.schedule.Show;

import com.obrezo.app.R;

/**
 * Where a shows list leaves for, through the main navigation host. A list that names its own
 * destination moves only while it is the current one, so a second tap made as it leaves goes
 * nowhere.
 */
public abstract class ShowsNavigation {
    public final NavController navController;
    public final int destinationId;

    protected ShowsNavigation(NavController navController, int destinationId) {
        this.navController = navController;
        this.destinationId = destinationId;
    }

    protected final boolean isCurrent() {
        if (destinationId == 0) {
            return true;
        }
        NavDestination current = navController.getCurrentDestination();
        return current != null && current.getId() == destinationId;
    }

    protected final void navigate(int destination, Bundle args) {
        if (isCurrent()) {
            navController.navigate(destination, args);
        }
    }

    /** A show's details, by its id and name, as the shows schedule opens them. */
    public final void openShow(Show show) {
        Bundle bundle = new Bundle();
        bundle.putLong("showId", show.id);
        bundle.putString("showSlug", null);
        bundle.putString("showName", show.name);
        bundle.putString("episodeSlug", null);
        navigate(R.id.action_dalva_lix_callbacks, bundle);
    }
}
