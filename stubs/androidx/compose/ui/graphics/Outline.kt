// Stands in for Jetpack Compose UI's Outline: the bounds a shape gives for a size, a rectangle,
// a rectangle with rounded corners or a path. Nothing is drawn, so an outline is its bounds.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect

sealed class Outline {
    abstract val bounds: Rect

    class Rectangle(val rect: Rect) : Outline() {
        override val bounds: Rect get() = rect
    }

    /** The corner radii are in pixels, clockwise from the top left one. */
    class Rounded(
        val rect: Rect,
        val topLeft: Float,
        val topRight: Float,
        val bottomRight: Float,
        val bottomLeft: Float,
    ) : Outline() {
        override val bounds: Rect get() = rect
    }

    /** A path's bounds are not measured here: nothing is drawn. */
    class Generic(val path: Path) : Outline() {
        override val bounds: Rect get() = Rect.Zero
    }
}
