// Stands in for Jetpack Compose UI text's AndroidTextPaint.android.kt (facade
// AndroidTextPaint_androidKt): a paint's alpha from a fraction; NaN leaves the paint as it is.
@file:JvmName("AndroidTextPaint_androidKt")
package androidx.compose.ui.text.platform

import android.text.TextPaint
import kotlin.math.roundToInt

fun TextPaint.setAlpha(alpha: Float) {
    if (!alpha.isNaN()) setAlpha((alpha.coerceIn(0f, 1f) * 255).roundToInt())
}
