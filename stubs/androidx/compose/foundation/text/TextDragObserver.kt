// Stands in for Jetpack Compose foundation's TextDragObserver (internal to the library): what a
// text field's and a selection's drag gestures tell their handler, each move as the distance the
// pointer went.
package androidx.compose.foundation.text

import androidx.compose.ui.geometry.Offset

interface TextDragObserver {
    fun onDrag(delta: Offset)
}
