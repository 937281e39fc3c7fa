// Stands in for Jetpack Compose runtime's @Composable marker (androidx.compose.runtime.Composable).
// Without the Compose compiler plugin it marks source only; callers reach the composer through
// currentComposer or take it as an argument.
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable
