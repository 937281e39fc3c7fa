// Stands in for Jetpack Compose UI's Shape and RectangleShape (RectangleShape.kt, facade
// RectangleShapeKt). Nothing is drawn, so a shape is the value a modifier keeps and the outline it
// gives for a size.
@file:JvmName("RectangleShapeKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface Shape {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline
}

val RectangleShape: Shape = object : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(0f, 0f, size.width, size.height))

    override fun toString() = "RectangleShape"
}
