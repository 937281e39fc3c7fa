// Stands in for Jetpack Compose UI's Canvas and its Android implementation, which wraps the
// platform canvas draw calls go to.
package androidx.compose.ui.graphics

interface Canvas {
    fun save()

    fun restore()

    fun translate(dx: Float, dy: Float)

    fun scale(sx: Float, sy: Float = sx)

    fun rotate(degrees: Float)

    // The clip op travels as Compose's ClipOp value: 0 is Difference, 1 Intersect.
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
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

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        if (clipOp == 0) {
            internalCanvas.clipOutRect(left, top, right, bottom)
        } else {
            internalCanvas.clipRect(left, top, right, bottom)
        }
    }
}
