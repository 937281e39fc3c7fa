// Stands in for Jetpack Compose UI's BitmapPainter: paints one image bitmap (the renderer draws
// nothing, so it holds the image).
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.ImageBitmap

class BitmapPainter(val image: ImageBitmap) : Painter()
