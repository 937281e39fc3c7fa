// Stand-in for Jetpack Compose UI's set of nodes ordered parents first (the TreeSet inside
// DepthSortedSet), under the name the callers use.
package node;

import java.util.TreeSet;

public final class NodeSet extends TreeSet<TreeNode> {
    public NodeSet() {
        // Equal depths are told apart by identity, so two nodes at one depth are both kept.
        super((a, b) -> {
            int byDepth = Integer.compare(a.getDepth(), b.getDepth());
            return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
        });
    }
}
