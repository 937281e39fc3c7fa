// Stands in for Jetpack Compose runtime's RememberObserver: remembered values told when they
// enter and leave the composition.
package androidx.compose.runtime

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}
