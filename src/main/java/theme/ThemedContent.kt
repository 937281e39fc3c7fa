@file:JvmName("ThemedContent")

package theme

import androidx.compose.ui.platform.ComposeView

/** A Compose view's content in the app's look. */
fun ComposeView.setThemedContent(content: () -> Unit) {
    setContent { ZrTheme { content() } }
}
