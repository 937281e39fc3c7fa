package navigation

import android.os.Bundle
import androidx.navigation.NavController
import com.obrezo.app.R

/**
 * Where the feedback prompt leads: back off the prompt, or on to the support form. [type] tells
 * which prompt holds it; both moves are the same for each.
 */
class FeedbackNavigation(val navController: NavController, val type: Int) {

    fun close() {
        navController.popBackStack()
    }

    /** The support form opens as a form to fill in, not straight into a mail app. */
    fun openFeedbackForm() {
        val args = Bundle()
        args.putBoolean("launchEmail", false)
        navController.navigate(R.id.nav_contact_support, args)
    }
}
