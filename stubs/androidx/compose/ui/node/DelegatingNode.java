// Stands in for Jetpack Compose UI's DelegatingNode: a modifier node that delegates to a chain of
// other nodes, linked through their child fields from delegate.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

public abstract class DelegatingNode extends Modifier.Node {
    public Modifier.Node delegate;

    protected final <T extends Modifier.Node> T delegate(T delegatableNode) {
        delegatableNode.node = node;
        delegatableNode.child = delegate;
        delegate = delegatableNode;
        kindSet |= delegatableNode.kindSet;
        return delegatableNode;
    }
}
