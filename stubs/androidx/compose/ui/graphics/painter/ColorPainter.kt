// Stands in for Jetpack Compose UI's ColorPainter: fills its bounds with one colour (the renderer
// draws nothing, so it holds the colour).
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.Color

class ColorPainter(val color: Color) : Painter()
