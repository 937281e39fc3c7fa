// Stands in for Jetpack Compose ui's TraversableNode.kt (facade TraversableNodeKt): walks over the
// nodes of one kind below a node. The nodes here hang on no layout node, so a node's descendants
// are the nodes after it in its own modifier chain.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import node.TraversalAction;

public final class TraversableNodeKt {
    private TraversableNodeKt() {
    }

    /**
     * Hands each descendant of the node's own class to block, nearest first. Skipping a subtree
     * ends the walk as cancelling does, because everything after a node in one chain lies below it.
     */
    public static void traverseDescendants(Modifier.Node node, Function1 block) {
        for (Modifier.Node next = node.child; next != null; next = next.child) {
            if (next.getClass() != node.getClass()) {
                continue;
            }
            if (block.invoke(next) != TraversalAction.ContinueTraversal) {
                return;
            }
        }
    }
}
