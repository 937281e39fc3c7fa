// Stands in for Jetpack Compose UI's SemanticsNode: a node of the semantics tree, its own
// (unmerged) properties, its children and the coordinator that gives its bounds.
package androidx.compose.ui.semantics;

import androidx.compose.ui.node.NodeCoordinator;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNode {
    public final SemanticsConfiguration unmergedConfig;
    private final NodeCoordinator coordinator;
    private final List<SemanticsNode> children;

    public SemanticsNode(SemanticsConfiguration unmergedConfig, NodeCoordinator coordinator, List<SemanticsNode> children) {
        this.unmergedConfig = unmergedConfig;
        this.coordinator = coordinator;
        this.children = children;
    }

    /** The flags choose replaced, fake and deactivated nodes, none of which this tree holds. */
    public List<SemanticsNode> getChildren(boolean includeReplacedSemantics, boolean includeFakeNodes,
            boolean includeDeactivatedNodes) {
        return new ArrayList<>(children);
    }

    public NodeCoordinator findCoordinatorToGetBounds() {
        return coordinator;
    }
}
