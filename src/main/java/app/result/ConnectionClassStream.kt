package app.result

import android.content.Context
import android.net.ConnectivityManager
import app.quality.RadioType

/**
 * The connection class that streams go over now, as the API names it; read from the active
 * network each time, so it follows network changes.
 */
class ConnectionClassStream(private val context: Context) {

    /** Null with no active network; Wi-Fi and Ethernet count as wifi, any other network as cellular. */
    val connectionType: RadioType?
        get() {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkType = connectivityManager.activeNetworkInfo?.type ?: return null
            return if (networkType == ConnectivityManager.TYPE_WIFI || networkType == ConnectivityManager.TYPE_ETHERNET) {
                RadioType.WIFI
            } else {
                RadioType.CELLULAR
            }
        }
}
