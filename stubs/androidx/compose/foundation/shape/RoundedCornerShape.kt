// Stands in for Jetpack Compose foundation's RoundedCornerShape (RoundedCornerShape.kt, facade
// RoundedCornerShapeKt). Nothing is drawn, so the shape is its corner sizes and the outline they
// give. Java callers pass Dp as Float.
@file:JvmName("RoundedCornerShapeKt")
package androidx.compose.foundation.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

data class RoundedCornerShape(val topStart: Dp, val topEnd: Dp, val bottomEnd: Dp, val bottomStart: Dp) : Shape {
    /** Start and end are left and right, or the other way round in a right-to-left layout. */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val rect = Rect(0f, 0f, size.width, size.height)
        val start = listOf(topStart, bottomStart).map { it.value * density.density }
        val end = listOf(topEnd, bottomEnd).map { it.value * density.density }
        if (start.all { it == 0f } && end.all { it == 0f }) {
            return Outline.Rectangle(rect)
        }
        val ltr = layoutDirection == LayoutDirection.Ltr
        return Outline.Rounded(
            rect,
            topLeft = if (ltr) start[0] else end[0],
            topRight = if (ltr) end[0] else start[0],
            bottomRight = if (ltr) end[1] else start[1],
            bottomLeft = if (ltr) start[1] else end[1],
        )
    }
}

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, size, size, size)

fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
