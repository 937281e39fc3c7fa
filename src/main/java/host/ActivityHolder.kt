package host

import androidx.navigation.NavController
import com.obrezo.app.R

/**
 * The activity a view model is attached to and its navigation controller, for the work that
 * has to open a screen or finish the activity.
 */
class ActivityHolder(
    @JvmField val activity: Any,
    @JvmField val navController: Any,
) {
    // The rating request is a dialog destination of the main graph, over whatever screen is open.
    fun showRatingRequest() {
        (navController as NavController).navigate(R.id.ratingRequestDialog, null, null)
    }
}
