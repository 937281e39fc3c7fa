package app.ui.animation

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.runtime.CompositionContext
import app.channel.ui.UiState

/**
 * Used as a no-argument factory that builds the node lazily, with the constructor values captured
 * until invoke is called.
 */
class LayoutNodeFactory(
    private val context: Context,
    private val updateBlock: (Owner) -> Unit,
    private val parentContext: CompositionContext,
    private val stateHolder: UiState,
    private val ownerId: Int,
    private val view: View
) : () -> Any {

    // The given view is expected to be the owner of the created holder
    override fun invoke(): Any {
        // The cast throws ClassCastException if view does not implement Owner, so only an Owner
        // view may be passed in.
        return LayoutNode(
            context, updateBlock, parentContext, stateHolder, ownerId, view as Owner
        ).layoutNode
    }
}
