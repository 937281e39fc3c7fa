// Stands in for Jetpack Compose runtime's androidx.compose.runtime.internal.StabilityInferred,
// the marker the Compose compiler leaves on classes it inferred the stability of.
package androidx.compose.runtime.internal

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class StabilityInferred(val parameters: Int)
