// Stands in for Jetpack Compose UI's LinearFontScaleConverter (internal to ui-unit), under the name
// the library's lowered Density(context) in the app (app/ui/tracks/AppUtils.kt) uses: sizes scale
// by the font scale alone.
package c1

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

data class l_2(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}
