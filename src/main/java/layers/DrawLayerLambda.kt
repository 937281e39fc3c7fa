package layers

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator

/**
 * The block a coordinator's layer runs under read observation: it draws the coordinator's draw
 * modifiers onto canvas within the parent layer. Kind 5 is the one callers make.
 */
class DrawLayerLambda(
    @JvmField val owner: Any?,
    @JvmField val canvas: Any?,
    @JvmField val layer: Any?,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        (owner as NodeCoordinator).drawContainedDrawModifiers(canvas as Canvas, layer as GraphicsLayer?)
    }
}
