@file:JvmName("UrlOpeningKt")

package browser

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

/** Opens the page in a Custom Tab over the activity, so the user comes back to it when done. */
fun openUrlInCustomTabs(activity: FragmentActivity, url: String) {
    CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
}

/** Hands the page to the browser, in a task of its own. */
fun openUrlInExternalBrowser(navController: NavController, url: String) {
    web.open(navController, url)
}
