package app.node;

import app.theme.ThemeLocal;
import app.theme.ThemedNode;

/** Reads a value provided to a node, as Compose's currentValueOf does for a modifier node. */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object read(ThemedNode node, ThemeLocal local) {
        return node.provided.containsKey(local) ? node.provided.get(local) : local.defaultValue;
    }
}
