// Stands in for Jetpack Compose UI's SemanticsProperties: the keys of the properties callers read.
package androidx.compose.ui.semantics;

public final class SemanticsProperties {
    private SemanticsProperties() {}

    public static final SemanticsPropertyKey<Object> InvisibleToUser = new SemanticsPropertyKey<>("InvisibleToUser");
    public static final SemanticsPropertyKey<Object> Disabled = new SemanticsPropertyKey<>("Disabled");
    public static final SemanticsPropertyKey<ScrollAxisRange> VerticalScrollAxisRange =
            new SemanticsPropertyKey<>("VerticalScrollAxisRange");
}
