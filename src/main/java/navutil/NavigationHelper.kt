package navutil

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.obrezo.app.R

object NavigationHelper {
    /**
     * Goes back to the channels graph, the app's start, and drops everything stacked on it, as
     * the drawer's channels entry does.
     */
    @JvmStatic
    fun navigateToStart(navController: NavController) {
        val navOptions = NavOptions(false, false, R.id.channels_nav_graph, true, false, -1, -1, -1, -1)
        navController.navigate(R.id.channels_nav_graph, null, navOptions)
    }

    /**
     * Opens the settings screen, as the toolbar's overflow does when no cast picker is shown.
     */
    @JvmStatic
    fun openSettings(navController: NavController) {
        navController.navigate(R.id.nav_settings, null, null)
    }

    /**
     * Opens the account settings (the member's name, email, plan and sign-out), whose actions the
     * graph names accountSettings.
     */
    @JvmStatic
    fun openAccount(navController: NavController) {
        navController.navigate(R.id.settingsFragment, null, null)
    }
}
