package app.collections

import com.facebook.appevents.g_2

/**
 * An iterator over a vector trie.
 *
 * @param root The root node of the trie
 * @param index The index a first value should be requested from
 * @param size The number of elements present in the trie
 * @param treeHeight The number of levels in the path, the root level included. It must be at least 1, as the
 * root node is always stored at the top of the path.
 */
internal class TrieIterator(
    // We create a path from the root trie node down to the leaf array.
    // The root is at index 0 of the path, the leaf at index `height - 1`.
    // In [next]/[previous] we check whether [index] points to the end/beginning of the leaf
    // and in that case update the position of the path using [fillPath].
    root: Array<Any?>,
    index: Int,
    size: Int,
    treeHeight: Int
) : PersistentVectorIterator(index, size) {

    private val path: Array<Any?> = arrayOfNulls<Any?>(treeHeight)
    private var height: Int = treeHeight
    private var endReached: Boolean = index == size

    init {
        path[0] = root
        fillPath(index - (if (endReached) 1 else 0), 1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun currentElement(): Any? {
        // Each leaf holds 32 elements, so the low 5 bits of the index select the slot, e.g. 37
        // gives slot 5.
        val index = index and 0x1f
        return (path[height - 1] as Array<Any?>)[index]
    }

    @Suppress("UNCHECKED_CAST")
    private fun fillPath(index: Int, offset: Int) {
        // Every trie level consumes 5 index bits, so filling from level offset starts at (height -
        // offset) * 5 and goes down to the leaf.
        var shift: Int = (height - offset) * 5
        for (level in offset until height) {
            path[level] = (path[level - 1] as Array<Any?>)[g_2.s(index, shift)]
            shift -= 5
        }
    }

    private fun updatePath(offset: Int) {
        var level = 0
        // Counts how many trailing 5-bit groups are all 0 (after next) or all 31 (after previous);
        // each such group means the iterator crossed into a new subtree one level higher.
        while (g_2.s(index, level) == offset)
            level += 5
        if (level > 0) {
            // Only levels below the deepest unchanged ancestor need reloading, e.g. crossing from
            // index 31 to 32 reloads just the leaf.
            val depth = height - 1 - level / 5
            fillPath(index, depth + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = currentElement()
        index++
        if (index == size) {
            endReached = true
            return result
        }
        updatePath(0)
        return result
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (endReached) {
            endReached = false
            return currentElement()
        }
        updatePath(31)
        return currentElement()
    }
}
