// Stands in for Jetpack Compose UI's Canvas and its Android implementation, which wraps the
// platform canvas draw calls go to.
package androidx.compose.ui.graphics

interface Canvas {
    fun save()

    fun restore()

    fun translate(dx: Float, dy: Float)

    fun scale(sx: Float, sy: Float = sx)

    fun rotate(degrees: Float)
}

class AndroidCanvas : Canvas {
    var internalCanvas: android.graphics.Canvas = android.graphics.Canvas()

    override fun save() {
        internalCanvas.save()
    }

    override fun restore() {
        internalCanvas.restore()
    }

    override fun translate(dx: Float, dy: Float) {
        internalCanvas.translate(dx, dy)
    }

    override fun scale(sx: Float, sy: Float) {
        internalCanvas.scale(sx, sy)
    }

    override fun rotate(degrees: Float) {
        internalCanvas.rotate(degrees)
    }
}
