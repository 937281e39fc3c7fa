// Stands in for Jetpack Compose runtime-saveable's Saver and SaverScope: how a remembered value is
// turned into one that a saved-state Bundle can hold, and back.
package androidx.compose.runtime.saveable

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}

interface SaverScope
