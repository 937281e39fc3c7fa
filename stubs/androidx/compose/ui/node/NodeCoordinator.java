// Stands in for Jetpack Compose UI's NodeCoordinator: the coordinates of one stage of a layout
// node's modifier chain.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class NodeCoordinator implements LayoutCoordinates {
    public final LayoutNode layoutNode;

    protected NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    @Override
    public boolean isAttached() {
        return layoutNode.isAttached();
    }
}
