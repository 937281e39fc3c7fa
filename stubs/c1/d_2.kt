// Stands in for Jetpack Compose UI's DensityWithConverter (internal to ui-unit), under the name the
// library's lowered Density(context) in the app (app/ui/tracks/AppUtils.kt) uses: the screen's
// density and font scale, with the converter that maps font sizes under that scale.
package c1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.fontscaling.FontScaleConverter

data class d_2(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter,
) : Density
