// Stands in for Jetpack Compose foundation's LazyLayoutSemanticsModifierNode (private to the
// library) and its LazyLayoutSemanticState: the lazy list's accessibility node, whose scroll-by
// action animates the list's state along its axis.
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

interface LazyLayoutSemanticState {
    suspend fun animateScrollBy(delta: Float)
}

class LazyLayoutSemanticsModifierNode(
    @JvmField var state: LazyLayoutSemanticState,
    @JvmField var orientation: Orientation,
) : Modifier.Node() {
    val isVertical: Boolean get() = orientation == Orientation.Vertical
}
