// Stands in for Jetpack Compose UI's Owner: what hosts a composition's layout nodes (the
// AndroidComposeView of a window).
package androidx.compose.ui.node;

public interface Owner {
}
