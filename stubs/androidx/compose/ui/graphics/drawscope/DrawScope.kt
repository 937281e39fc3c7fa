// Stands in for Jetpack Compose UI's DrawScope, ContentDrawScope and DrawContext: what a draw block
// draws into, and the canvas and layer of the pass. Nothing is drawn here, so no scope is ever
// handed to a block.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density

interface DrawScope : Density {
    val drawContext: DrawContext
}

interface DrawContext {
    val canvas: Canvas

    /** The layer the pass records into, if it records into one. */
    val graphicsLayer: GraphicsLayer?
}

interface ContentDrawScope : DrawScope {
    /** Draws what the modified element itself draws, under what the modifier adds. */
    fun drawContent()
}
