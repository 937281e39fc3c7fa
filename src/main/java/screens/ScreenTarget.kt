package screens

import androidx.navigation.NavController

/**
 * A navigation that can open a station's screen by its content id.
 */
interface ScreenTarget {
    fun navigateToStation(navController: NavController, stationContentId: String)
}
