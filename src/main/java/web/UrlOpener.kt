@file:JvmName("UrlOpener")

package web

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController

/**
 * Hands the page to the browser. The navigation's context need not be an activity, so the
 * browser starts in a task of its own.
 */
fun open(navController: NavController, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    navController.context.startActivity(intent)
}
