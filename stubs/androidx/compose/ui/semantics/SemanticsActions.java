// Stands in for Jetpack Compose UI's SemanticsActions: the keys of the actions callers read.
package androidx.compose.ui.semantics;

import kotlin.jvm.functions.Function2;

public final class SemanticsActions {
    private SemanticsActions() {}

    public static final SemanticsPropertyKey<Function2> ScrollByOffset = new SemanticsPropertyKey<>("ScrollByOffset");
}
