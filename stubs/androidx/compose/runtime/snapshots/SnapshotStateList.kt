// Stands in for Jetpack Compose runtime's SnapshotStateList: a list whose reads are state reads,
// so what read it composes again once it changes.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.mutableStateOf

class SnapshotStateList<T> private constructor(private val items: ArrayList<T>) : MutableList<T> by items {
    constructor() : this(ArrayList())

    // Bumped by every change; every read goes through it, so the reader is observed.
    private val version = mutableStateOf(0)

    private fun <R> read(block: () -> R): R {
        version.value
        return block()
    }

    private fun changed() {
        version.value = version.value + 1
    }

    override val size: Int get() = read { items.size }

    override fun get(index: Int): T = read { items[index] }

    override fun contains(element: T): Boolean = read { items.contains(element) }

    override fun isEmpty(): Boolean = read { items.isEmpty() }

    override fun iterator(): MutableIterator<T> = read { ArrayList(items).iterator() }

    override fun add(element: T): Boolean = items.add(element).also { if (it) changed() }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        changed()
    }

    override fun addAll(elements: Collection<T>): Boolean = items.addAll(elements).also { if (it) changed() }

    override fun remove(element: T): Boolean = items.remove(element).also { if (it) changed() }

    override fun removeAt(index: Int): T = items.removeAt(index).also { changed() }

    override fun set(index: Int, element: T): T = items.set(index, element).also { changed() }

    override fun clear() {
        if (items.isNotEmpty()) {
            items.clear()
            changed()
        }
    }

    override fun toString() = read { items.toString() }
}
