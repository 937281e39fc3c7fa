package navigation

import android.os.Bundle
import androidx.navigation.NavController
import com.obrezo.app.R

/**
 * Where the offline sync dialog leads: back off the dialog, or on to the premium screen when
 * offline listening needs a subscription. [type] tells which screen opened the dialog; both moves
 * are the same for each.
 */
class OfflineSyncNavigation(val navController: NavController, val type: Int) {

    fun close() {
        navController.popBackStack()
    }

    /** The premium screen's arguments are both optional: it opens on its plans. */
    fun openPremium() {
        navController.navigate(R.id.dest_frame4, Bundle())
    }
}
