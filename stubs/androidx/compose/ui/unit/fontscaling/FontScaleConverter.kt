// Stands in for Jetpack Compose UI's FontScaleConverter (ui-unit, fontscaling): turns a font size in
// sp into dp under the user's font scale, and back.
package androidx.compose.ui.unit.fontscaling

interface FontScaleConverter {
    fun convertSpToDp(sp: Float): Float

    fun convertDpToSp(dp: Float): Float
}
