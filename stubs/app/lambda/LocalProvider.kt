// Stands in for Compose material's LocalContentColor (ContentColor.kt), under the name its callers
// use: the color that content takes unless told otherwise, boxed in the app's ColorValue as its
// callers provide it.
package app.lambda

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.canvas.ColorValue

object LocalProvider {
    // Opaque black, its ARGB int in the high half as an sRGB Compose color holds it.
    @JvmField
    val local: ProvidableCompositionLocal<ColorValue> = compositionLocalOf { ColorValue(0xFF000000L shl 32) }
}
