// Stands in for Jetpack Compose foundation's AbstractClickableNode and ClickableNode (Clickable.kt):
// the node of a clickable modifier, which a tap on it clicks while it is enabled.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AbstractClickableNode extends Modifier.Node {
    public boolean enabled;
    public Function0<Unit> onClick;

    protected AbstractClickableNode(boolean enabled, Function0<Unit> onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
