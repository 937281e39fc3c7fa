package offlinenavigation

import androidx.navigation.NavController

/** The offline content screen's way out through its navigation host. */
class OfflineModeContentNavigator(
    private val navController: NavController,
) {
    /** Leaves the screen for the one below it; false when nothing is below. */
    fun back(): Boolean = navController.popBackStack()
}
