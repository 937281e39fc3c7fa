package navigators

import androidx.navigation.NavController
import com.obrezo.app.R
import com.obrezo.app.ui.showBrowsing.scheduled.ScheduledShowsFilterParcelable
import schedule.FullScreenScheduledShowsFragmentArgs

/**
 * A screen's way out through its navigation host: [kind] says which screen it serves (0 the
 * offline content inspector, 2 the offline settings, 3 the scheduled shows navigator), as the
 * other navigators of the app tell their screens apart.
 */
class ScreenNavigator(
    private val navController: NavController,
    val kind: Int,
) {
    /** Leaves the screen for the one below it; false when nothing is below. */
    fun back(): Boolean = navController.popBackStack()

    /** The scheduled shows navigator's way to the shows of one filter, under [title]. */
    fun openScheduledShows(title: String, filter: ScheduledShowsFilterParcelable) {
        navController.navigate(
            R.id.fullScreenScheduledShowsFragment,
            FullScreenScheduledShowsFragmentArgs(title, filter).toBundle(),
        )
    }
}

/** The scheduled shows navigator names the same navigator so. */
typealias ScreenNavigation = ScreenNavigator
