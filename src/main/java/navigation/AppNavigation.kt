package navigation

import androidx.navigation.NavController
import com.obrezo.app.R

/**
 * A screen's way out to the app's other screens through its nav controller; the kind names the
 * screen it serves (2 is the premium-only notice).
 */
class AppNavigation(val navController: NavController, val kind: Int) {

    fun toPremium() {
        navController.navigate(R.id.dest_frame4)
    }
}
