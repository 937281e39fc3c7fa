@file:JvmName("NavigatorExtensions")

package navext

import android.os.Bundle
import androidx.navigation.NavController

/**
 * The move to a destination given by its id, with the destination's arguments; the navigator only
 * has to be there, it owns the controller.
 */
fun navigateWithArgs(navigator: Any, navController: NavController, destinationId: Int, args: Bundle?) {
    navController.navigate(destinationId, args)
}
