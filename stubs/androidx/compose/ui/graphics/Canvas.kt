// Stands in for Jetpack Compose UI's Canvas and its Android implementation, which wraps the
// platform canvas draw calls go to.
package androidx.compose.ui.graphics

interface Canvas

class AndroidCanvas : Canvas {
    var internalCanvas: android.graphics.Canvas = android.graphics.Canvas()
}
