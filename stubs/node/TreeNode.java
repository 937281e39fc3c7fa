// Stand-in for Jetpack Compose UI's layout node as the depth-sorted sets see it (LayoutNode),
// under the name the callers use.
package node;

public interface TreeNode {
    /** How far the node is from the root. */
    int getDepth();
}
