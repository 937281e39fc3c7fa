// Stands in for Jetpack Compose UI's TextInclusionStrategy: whether a piece of text counts as
// inside the area that a handwriting gesture covers, both given as Compose rectangles.
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Rect

fun interface TextInclusionStrategy {
    fun isIncluded(textBounds: Rect, gestureBounds: Rect): Boolean
}
