// Stands in for Jetpack Compose foundation's ClickableNode (Clickable.kt): the plain clickable's
// node.
package androidx.compose.foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ClickableNode extends AbstractClickableNode {
    public ClickableNode(boolean enabled, Function0<Unit> onClick) {
        super(enabled, onClick);
    }
}
