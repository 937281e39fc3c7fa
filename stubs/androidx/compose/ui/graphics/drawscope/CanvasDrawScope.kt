// Stands in for Jetpack Compose UI's CanvasDrawScope and its DrawParams: the density, layout
// direction, canvas and size (Size's packed Long) that a draw pass is made with. Nothing is drawn.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CanvasDrawScope : DrawScope {
    val drawParams = DrawParams()

    override val drawContext: DrawContext = object : DrawContext {
        override val canvas: Canvas get() = drawParams.canvas
        override val graphicsLayer: androidx.compose.ui.graphics.layer.GraphicsLayer? = null
    }

    override val density: Float
        get() = drawParams.density.density

    override val fontScale: Float
        get() = drawParams.density.fontScale
}

class DrawParams(
    var density: Density = Density(1f),
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    var canvas: Canvas = EmptyCanvas,
    var size: Long = 0L,
)

// The canvas a scope holds before a draw pass hands it one: drawing with it is a mistake.
private object EmptyCanvas : Canvas {
    override fun save() = throw UnsupportedOperationException()

    override fun restore() = throw UnsupportedOperationException()

    override fun translate(dx: Float, dy: Float) = throw UnsupportedOperationException()

    override fun scale(sx: Float, sy: Float) = throw UnsupportedOperationException()

    override fun rotate(degrees: Float) = throw UnsupportedOperationException()

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        throw UnsupportedOperationException()
}
