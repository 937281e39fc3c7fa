// Stands in for Jetpack Compose UI's RectHelper.android.kt (facade RectHelper_androidKt): a
// Compose Rect as the platform's integer Rect, each edge truncated.
@file:JvmName("RectHelper_androidKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect

fun Rect.toAndroidRect(): android.graphics.Rect =
    android.graphics.Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

fun android.graphics.RectF.toComposeRect(): Rect = Rect(left, top, right, bottom)
