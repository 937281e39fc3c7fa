// Stand-in for Jetpack Compose UI's set of layout nodes waiting for a pass, parents first
// (DepthSortedSet), under the names the callers use. The int is the constructor's defaults mask.
package layout;

import node.NodeSet;
import node.TreeNode;

public final class SortedNodeSet {
    public final NodeSet nodes = new NodeSet();

    public SortedNodeSet(int defaults) {
    }

    public void add(TreeNode node) {
        nodes.add(node);
    }

    public boolean contains(TreeNode node) {
        return nodes.contains(node);
    }
}
