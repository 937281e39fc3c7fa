// Stands in for Jetpack Compose UI's LayoutCoordinates.kt facade: an element's bounds in the
// root. Nothing is measured here, so an element has no extent: its bounds are empty, at the
// origin.
package androidx.compose.ui.layout;

import androidx.compose.ui.geometry.Rect;

public final class LayoutCoordinatesKt {
    private LayoutCoordinatesKt() {}

    public static Rect boundsInRoot(LayoutCoordinates coordinates) {
        return new Rect(0f, 0f, 0f, 0f);
    }
}
