// Stands in for Jetpack Compose UI's GlobalPositionAwareModifierNode: a modifier node told where
// its layout ended up in the window.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface GlobalPositionAwareModifierNode {
    void onGloballyPositioned(LayoutCoordinates coordinates);
}
