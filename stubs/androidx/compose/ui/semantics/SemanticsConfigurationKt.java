// Stands in for Jetpack Compose UI's SemanticsConfiguration.kt facade: reading a property that may
// be unset.
package androidx.compose.ui.semantics;

public final class SemanticsConfigurationKt {
    private SemanticsConfigurationKt() {}

    @SuppressWarnings("unchecked")
    public static <T> T getOrNull(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return (T) config.props.get(key);
    }
}
