// Stands in for Jetpack Compose foundation's Orientation: the one axis a scrollable moves along.
package androidx.compose.foundation.gestures;

public enum Orientation {
    Vertical,
    Horizontal
}
