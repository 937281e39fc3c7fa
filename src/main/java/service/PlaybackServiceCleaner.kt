package service

import android.content.Context
import android.content.Intent

/**
 * Reaches the playback service from a view model, which has no context of its own: stopping
 * playback is a request to the service, sent with this context.
 */
class PlaybackServiceCleaner(@JvmField val context: Context) {

    /**
     * On sign-out the service the member's playback runs in is stopped, so nothing the member
     * was listening to keeps playing for the next member. The intent is the service's stop
     * intent (TrackPlayerService.createStopIntent), named by class name so that this small
     * class does not pull the whole service in.
     */
    fun clearStoredPlaybackService() {
        context.startService(
            Intent().setClassName(context, "com.obrezo.app.TrackPlayerService").setAction("TrackPlayerService.ACTION_STOP_SERVICE")
        )
    }
}
