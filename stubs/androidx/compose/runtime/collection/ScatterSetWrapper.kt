// Stands in for Jetpack Compose runtime's ScatterSetWrapper: a ScatterSet seen as a Kotlin Set, as
// the snapshot system hands its change sets to apply observers. The library's apply observers
// lowered into the app walk the wrapped set's metadata and elements directly, so set is public.
package androidx.compose.runtime.collection

import androidx.collection.ScatterSet

class ScatterSetWrapper<T>(@JvmField val set: ScatterSet<T>) : AbstractSet<T>() {
    override val size: Int get() = set.size

    override fun contains(element: T): Boolean = set.contains(element)

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = iterator {
        val metadata = set.metadata
        val elements = set.elements
        // A full slot's control byte is under 0x80; the sentinel ends the last group.
        for (index in elements.indices) {
            val control = (metadata[index shr 3] ushr ((index and 7) shl 3)).toInt() and 0xff
            if (control < 0x80) yield(elements[index] as T)
        }
    }
}
