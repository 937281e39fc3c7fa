/*
 * Unwraps a Compose canvas to the platform Canvas it draws on, and holds one shared blank platform
 * Canvas.
 */
package app.canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

object CanvasHelper {
    val canvas: Canvas = Canvas()

    fun toAndroidCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
        // Throws ClassCastException for any Compose canvas that is not an AndroidCanvas.
        canvas as AndroidCanvas
        return canvas.internalCanvas
    }
}
