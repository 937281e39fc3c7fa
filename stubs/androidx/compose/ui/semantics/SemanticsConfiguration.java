// Stands in for Jetpack Compose UI's SemanticsConfiguration: the semantics properties a node has
// set, by key.
package androidx.compose.ui.semantics;

import java.util.LinkedHashMap;

public final class SemanticsConfiguration {
    public final LinkedHashMap<SemanticsPropertyKey<?>, Object> props = new LinkedHashMap<>();
}
