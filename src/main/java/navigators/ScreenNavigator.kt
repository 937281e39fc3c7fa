package navigators

import androidx.navigation.NavController

/**
 * A screen's way out through its navigation host: [kind] says which screen it serves (0 the
 * offline content inspector, 2 the offline settings), as the other navigators of the app tell
 * their screens apart.
 */
class ScreenNavigator(
    private val navController: NavController,
    val kind: Int,
) {
    /** Leaves the screen for the one below it; false when nothing is below. */
    fun back(): Boolean = navController.popBackStack()
}
