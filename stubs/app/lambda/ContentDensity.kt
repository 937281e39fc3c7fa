// Stands in for Compose material's LocalAbsoluteElevation (Elevation.kt), under the name its
// callers use: the elevation that the surfaces above add up, read by the surfaces below.
package app.lambda

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ContentDensity {
    @JvmField
    val local: ProvidableCompositionLocal<Dp> = compositionLocalOf { 0.dp }
}
