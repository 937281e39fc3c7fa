@file:JvmName("NavigationStepsKt")

package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import android.os.Bundle

/**
 * The move a screen's navigator asks for; the navigator only has to be there, it owns the
 * controller.
 */
fun navigate(navigator: Any, navController: NavController, directions: NavDirections) {
    navController.navigate(directions)
}

/**
 * The same move, made only when the current destination offers the action: a second tap that
 * arrives after the first move has already left the screen is dropped instead of failing.
 */
fun navigateSafely(navigator: Any, navController: NavController, directions: NavDirections) {
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}

/** The move to a destination given by its id, with the destination's arguments. */
fun navigate(navigator: Any, navController: NavController, destinationId: Int, args: Bundle?) {
    navext.navigateWithArgs(navigator, navController, destinationId, args)
}
