/*
 * Handles each navigation change in the main activity. It first settles a pending deep-link
 * intent, then syncs the selected tab and drawer item with the new destination. Finally it sets
 * pan-style soft-input handling and hides the keyboard.
 */
package app.routing

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.browse.MixedListAdapter
import drawer.DrawerItem
import com.obrezo.app.R
import com.obrezo.app.ui.MainActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import layout.Section
import androidx.navigation.NavDeepLinkRequest

class DestinationChangedListener(val _container: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?) {
        with(_container) {
            logger.log("onDestinationChanged: ${destination}")
            // Every branch clears `pendingIntent`, so each deep link is settled on the first
            // destination change after it was set. The intent is retried only when the destination
            // does not match its URI.
            pendingIntent?.let { intent ->
                val uri = intent.data
                if (uri == null) {
                    pendingIntent = null
                } else if (destination.matchDeepLink(NavDeepLinkRequest(uri, null, null)) != null) {
                    logger.log("Navigated successfully to deeplink $uri; nothing to do.")
                    pendingIntent = null
                } else {
                    logger.log("Failed to navigate to provided deeplink $uri, trying harder.")
                    // The intent is captured before the field is cleared, so the retry still
                    // receives it.
                    val intent2 = pendingIntent
                    pendingIntent = null
                    handleDeepLinkButTryHarder(intent2)
                }
            }
            // Destinations missing from this table leave `currentTab` and the drawer selection as
            // they were.
            when (destination.id) {
                R.id.dest_frame2 -> Section.Channels
                R.id.dest_frame3 -> Section.Playlists
                R.id.showsFragment -> Section.Shows
                R.id.dest_frame4 -> Section.Premium
                R.id.accountFragment -> Section.MyAccount
                R.id.settingsFragment -> Section.Settings
                R.id.likedContentFragment -> Section.Likes
                else -> null
            }?.let { section ->
                viewModel.currentTab = section
                navDrawer?.let { drawer ->
                    (drawer.scope as MixedListAdapter?)?.selection = DrawerItem.drawerItemFor(section)
                }
            }

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If nothing has focus, a newly created View supplies the token instead.
            inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
        }
    }
}
