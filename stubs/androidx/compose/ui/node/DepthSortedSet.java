// Stand-in for Jetpack Compose UI's set of layout nodes waiting for a pass, parents first
// (DepthSortedSet), under the names the callers use: the int is the constructor's defaults
// mask, and the set it keeps its nodes in (a TreeSet in Compose) is NodeSet.
package androidx.compose.ui.node;

import java.util.TreeSet;

public final class DepthSortedSet {
    public final NodeSet nodes = new NodeSet();

    public DepthSortedSet(int defaults) {
    }

    public void add(LayoutNode node) {
        nodes.add(node);
    }

    public boolean contains(LayoutNode node) {
        return nodes.contains(node);
    }

    public static final class NodeSet extends TreeSet<LayoutNode> {
        public NodeSet() {
            // Equal depths are told apart by identity, so two nodes at one depth are both kept.
            super((a, b) -> {
                int byDepth = Integer.compare(a.getDepth(), b.getDepth());
                return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
            });
        }
    }
}
