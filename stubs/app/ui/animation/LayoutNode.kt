// Stands in for Jetpack Compose UI's ViewFactoryHolder (the holder AndroidView builds for its
// view), under the name its caller uses: it keeps what it is given and the layout node that puts
// the view in the composition's tree.
package app.ui.animation

import android.content.Context
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.node.Owner
import app.channel.ui.UiState

class LayoutNode(
    val context: Context,
    val factory: (Owner) -> Unit,
    val parentContext: CompositionContext?,
    val saveStateRegistry: UiState?,
    val compositeKeyHash: Int,
    val owner: Owner
) {
    val layoutNode: androidx.compose.ui.node.LayoutNode =
        androidx.compose.ui.node.LayoutNode().also { it.compositeKeyHash = compositeKeyHash }
}
