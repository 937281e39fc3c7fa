package app.player

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Opens the detail screen of what the player plays from: its channel, its playlist or its show.
 * The destinations are the graph's channel, playlist and show detail screens, with the arguments
 * those screens read.
 */
class PlayerContentNavigator(private val navController: NavController) {

    fun navigate(channelId: Long) {
        val args = Bundle()
        args.putLong("channelId", channelId)
        navController.navigate(2131427666, args, null)
    }

    fun navigate(playlistId: Long, play: Boolean) {
        val args = Bundle()
        args.putLong("playlistId", playlistId)
        args.putBoolean("play", play)
        navController.navigate(2131427465, args, null)
    }

    fun navigate(showId: Long, showName: String?) {
        val args = Bundle()
        args.putLong("showId", showId)
        args.putString("showName", showName)
        navController.navigate(2131427409, args, null)
    }
}
