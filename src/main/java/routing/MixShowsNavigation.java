package routing;

import androidx.navigation.NavController;

import com.obrezo.app.R;

import showbrowsing.FullScreenFilteredShowsFragmentArgs;

/** The mix shows navigator's ways out: a show's details, or the full list of one channel filter. */
public final class MixShowsNavigation extends ShowsNavigation {
    public MixShowsNavigation(NavController navController) {
        super(navController, 0);
    }

    public final void openFilteredShows(String channelFilter) {
        navigate(R.id.fullScreenFilteredShowsFragment, new FullScreenFilteredShowsFragmentArgs(channelFilter).toBundle());
    }
}
