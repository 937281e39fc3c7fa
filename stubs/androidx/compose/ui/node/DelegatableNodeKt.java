// Stands in for Jetpack Compose UI's DelegatableNode.kt (facade DelegatableNodeKt): the helpers of
// the node walks (visitChildren and the like) that the library's lowered walks in the app call.
package androidx.compose.ui.node;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;

public final class DelegatableNodeKt {
    private DelegatableNodeKt() {
    }

    /** The last node of a walk's stack, taken off it; null once the stack is empty or absent. */
    public static Modifier.Node pop(MutableVector<Modifier.Node> stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return stack.removeAt(stack.size - 1);
    }

    /**
     * The owner of the layout node the node belongs to. The nodes here hang on no layout node,
     * so none has an owner, as with a node the library has not attached.
     */
    public static Owner requireOwner(Modifier.Node node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    /**
     * The coordinator that lays out the node for the given kind. As with the owner, the nodes
     * here hang on no layout node, so none has a coordinator.
     */
    public static NodeCoordinator requireCoordinator(Modifier.Node node, int kind) {
        throw new IllegalStateException("This node does not have a coordinator.");
    }

    /**
     * Queues the head nodes of the layout children of the node's layout node. The nodes here hang
     * on no layout node (the stand-in lays nothing out), so a node has no layout children.
     */
    public static void addLayoutNodeChildren(MutableVector<Modifier.Node> stack, Modifier.Node node) {
    }
}
