// Stands in for Jetpack Compose foundation's RoundedCornerShape (RoundedCornerShape.kt, facade
// RoundedCornerShapeKt). Nothing is drawn, so the shape is its corner sizes. Java callers pass Dp
// as Float.
@file:JvmName("RoundedCornerShapeKt")
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val topStart: Dp, val topEnd: Dp, val bottomEnd: Dp, val bottomStart: Dp) : Shape

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, size, size, size)

fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
