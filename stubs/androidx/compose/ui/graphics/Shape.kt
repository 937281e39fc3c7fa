// Stands in for Jetpack Compose UI's Shape and RectangleShape (RectangleShape.kt, facade
// RectangleShapeKt). Nothing is drawn, so a shape is the value a modifier keeps.
@file:JvmName("RectangleShapeKt")
package androidx.compose.ui.graphics

interface Shape

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
