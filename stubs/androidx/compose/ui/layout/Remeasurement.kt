// Stands in for Jetpack Compose ui's Remeasurement: a handle a layout gets to ask for a new
// measure pass at once, as a lazy list does when a scroll cannot be applied to its last result.
package androidx.compose.ui.layout

interface Remeasurement {
    fun forceRemeasure()
}
