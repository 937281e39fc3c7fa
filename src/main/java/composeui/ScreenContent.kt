@file:JvmName("ScreenContent")

package composeui

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import theme.ZrTheme

/**
 * A screen's Compose content in the app's look, disposed with the view tree of the fragment that
 * shows [view] rather than when the view leaves its window.
 */
fun setScreenContent(view: ComposeView, content: () -> Unit) {
    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    view.setContent { ZrTheme { content() } }
}
