// Stand-in for the suspend lambda that Jetpack Compose foundation's lazy layout semantics launch
// for a scroll-by action (an anonymous class of the library, which no caller can name), under the
// name its caller uses.
package app.scroll

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import kotlinx.coroutines.CoroutineScope

/** Scrolls the node's list by the action's delta on the list's own axis. */
class ScrollFlingAction(
    private val node: LazyLayoutSemanticsModifierNode,
    private val x: Float,
    private val y: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        node.state.animateScrollBy(if (node.isVertical) y else x)
    }
}
