// Stands in for Jetpack Compose UI's Canvas and its Android implementation, which wraps the
// platform canvas draw calls go to.
package androidx.compose.ui.graphics

interface Canvas {
    fun save()

    fun restore()
}

class AndroidCanvas : Canvas {
    var internalCanvas: android.graphics.Canvas = android.graphics.Canvas()

    override fun save() {
        internalCanvas.save()
    }

    override fun restore() {
        internalCanvas.restore()
    }
}
