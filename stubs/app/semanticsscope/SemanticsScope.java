// Stands in for Jetpack Compose UI's SemanticsPropertyReceiver, under the name its caller uses: the
// same receiver as semantics.SemanticsScope, which holds the properties.
package app.semanticsscope;

public final class SemanticsScope extends semantics.SemanticsScope {
}
