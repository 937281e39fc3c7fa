package appcore

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

/**
 * A dialog's way out: the nav controller of the screen it is shown over, and the activity that
 * hosts both.
 */
class ActivityNavigation(val activity: FragmentActivity, val navController: NavController) {

    /** Closes the dialog by taking it off the back stack it was shown from. */
    fun close() {
        navController.popBackStack()
    }
}
