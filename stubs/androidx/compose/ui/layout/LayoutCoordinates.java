// Stands in for Jetpack Compose UI's LayoutCoordinates: where a laid-out element sits.
package androidx.compose.ui.layout;

public interface LayoutCoordinates {
    boolean isAttached();
}
