@file:JvmName("NavigateBackKt")

package nav

import androidx.navigation.NavController

/**
 * Returns to the previous screen; the navigator only has to be there, it owns the controller.
 */
fun navigateBack(navigator: Any, navController: NavController) {
    navController.popBackStack()
}
