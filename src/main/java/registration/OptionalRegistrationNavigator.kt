package registration

import android.os.Bundle
import androidx.navigation.NavController
import com.obrezo.app.R

/**
 * Where the optional registration's screens lead: the plans, the main menu, or back. The kind
 * names the screen it serves (2 is the log-in-instead prompt).
 */
class OptionalRegistrationNavigator(val navController: NavController, val kind: Int) {

    /**
     * The answer the registration flow waits for once a plan is chosen: the result under its
     * result key, sent under its request key.
     */
    data class RegistrationFragmentResult<T>(val requestKey: String, val resultKey: String, val result: T)

    /** The plans screen is told where to send its answer. */
    fun toChoosePlanScreen(onFragmentResult: RegistrationFragmentResult<*>) {
        val args = Bundle()
        args.putString(REQUEST_KEY, onFragmentResult.requestKey)
        args.putString(RESULT_KEY, onFragmentResult.resultKey)
        navController.navigate(R.id.dest_frame4, args)
    }

    /** The main menu is the start of the app's graph: everything above it is closed. */
    fun toMainMenuScreen() {
        navController.popBackStack(R.id.channels_nav_graph, false)
    }

    fun up() {
        navController.popBackStack()
    }

    private companion object {
        const val REQUEST_KEY = "requestKey"
        const val RESULT_KEY = "resultKey"
    }
}
