package common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * Where the review request leads: back off the request, or out to the app's store page, which
 * opens in the store app when there is one and in the browser otherwise.
 */
class ReviewNavigation(private val activity: FragmentActivity) {

    fun close() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    fun openStorePage() {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
