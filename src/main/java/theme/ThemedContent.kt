@file:JvmName("ThemedContent")

package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/** A Compose view's content in the app's look. */
fun ComposeView.setThemedContent(content: @Composable () -> Unit) {
    setContent { ZrTheme { content() } }
}
