// Stands in for Jetpack Compose UI's ColorFilter: a tint kept as a value.
package androidx.compose.ui.graphics

class ColorFilter(val color: Color) {
    companion object {
        fun tint(color: Color): ColorFilter = ColorFilter(color)
    }
}
