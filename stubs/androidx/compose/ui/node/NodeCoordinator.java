// Stands in for Jetpack Compose UI's NodeCoordinator: the coordinates of one stage of a layout
// node's modifier chain.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class NodeCoordinator implements LayoutCoordinates {
    public final LayoutNode layoutNode;
    /** The coordinator of the stage outside this one, up to the node's outer one. */
    public NodeCoordinator wrappedBy;

    protected NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /**
     * Whether what this stage draws can't be seen; with no graphics layers here only the stages
     * outside it could hide it.
     */
    public boolean isTransparent() {
        return wrappedBy != null && wrappedBy.isTransparent();
    }

    @Override
    public boolean isAttached() {
        return layoutNode.isAttached();
    }
}
