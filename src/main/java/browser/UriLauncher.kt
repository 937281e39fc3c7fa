package browser

import android.app.Activity
import android.content.Intent
import android.net.Uri

object UriLauncher {
    /**
     * Opens the link in the app that handles it, usually the browser; throws when no app does.
     */
    @JvmStatic
    fun open(activity: Activity, uri: Uri) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
