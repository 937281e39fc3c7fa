@file:JvmName("FragmentComposeView")

package composehost

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import composeview.composeView

/**
 * A fragment's whole view as Compose content, for the screens that name the fragment as an
 * argument; the content lives as long as the fragment's view.
 */
fun fragmentComposeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
    fragment.composeView(content)
