package app.collections

/**
 * The base of the persistent vector's list iterators (the trie iterator walks its nodes): the
 * position and the element count, from which the index queries of a list iterator follow.
 */
internal abstract class PersistentVectorIterator(
    var index: Int,
    var size: Int,
) : ListIterator<Any?> {

    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
