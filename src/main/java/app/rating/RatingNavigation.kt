package app.rating

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import app.home.ScreenAnalytics

/**
 * Where the rating request leads: the follow-up dialogs, through the controller of the dialog
 * that made it, and the store the app came from, which opens its own listing.
 */
class RatingNavigation(
    @JvmField val navController: NavController,
    @JvmField val context: Context,
    @JvmField val store: ScreenAnalytics,
) {
    fun navigate(navController: NavController, destinationId: Int, args: Bundle?) {
        navController.navigate(destinationId, args, null)
    }
}
