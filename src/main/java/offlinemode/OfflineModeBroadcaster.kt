package offlinemode

import android.content.Context
import android.content.Intent

/**
 * Tells the rest of the app, within the app only, when the offline content screen finds the device
 * without a connection and when it finds one again.
 */
class OfflineModeBroadcaster(
    private val context: Context,
) {
    private var lastOffline: Boolean? = null

    fun broadcast(offline: Boolean) {
        if (lastOffline == offline) return
        lastOffline = offline
        context.sendBroadcast(
            Intent(ACTION_OFFLINE_MODE).setPackage(context.packageName).putExtra(EXTRA_OFFLINE, offline),
        )
    }

    companion object {
        const val ACTION_OFFLINE_MODE = "com.obrezo.app.OFFLINE_MODE"
        const val EXTRA_OFFLINE = "offline"
    }
}
