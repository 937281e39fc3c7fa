package app.shim

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

/**
 * Returns an Array containing all of the elements of this collection.
 *
 * The returned array's component type is [Any].
 */
fun Collection<*>.toArray(): Array<Any?> {
    // The size is only a hint: the loop grows or trims the array to whatever the iterator actually
    // yields.
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val iter = this.iterator()
    // A collection reporting a nonzero size but yielding nothing still gets the shared empty
    // array.
    if (!iter.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        if (i >= result.size) {
            if (!iter.hasNext()) return result
            val oldCapacity = result.size
            // Grows by about half, rounded up: 10 becomes 15, 1 becomes 2.
            var newCapacity = (oldCapacity * 3 + 1) ushr 1
            // A wrapped or unchanged capacity means the 1.5x step passed Int range, so growth
            // clamps to the cap once and then fails.
            if (newCapacity <= oldCapacity) {
                // Overflow
                if (oldCapacity >= SHASH_COLLECTION_MAX_SIZE)
                    throw OutOfMemoryError()
                newCapacity = SHASH_COLLECTION_MAX_SIZE
            }
            result = result.copyOf(newCapacity)
        } else if (!iter.hasNext()) {
            // Trims to the count actually read when the iterator ran out early.
            return result.copyOf(i)
        }
        result[i++] = iter.next()
    }
}

// largest capacity the array is allowed to grow to
private const val SHASH_COLLECTION_MAX_SIZE = 2147483645

/**
 * Returns an [Array] containing all of the elements of this collection.
 *
 * If the collection fits into the specified array or is empty, the array is returned, with the
 * slot after the last element set to null when there is room. Otherwise, the output array's
 * component type is the same as that of the specified array, and size is that of the collection.
 */
@Suppress("UNCHECKED_CAST")
fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        // An empty collection writes null into slot 0 of the caller's array, leaving later slots
        // untouched.
        return if (array.isNotEmpty()) array.apply { this[0] = null } else array
    }
    val iter = this.iterator()
    if (!iter.hasNext()) return if (array.isNotEmpty()) array.apply { this[0] = null } else array
    // The caller's array is reused only when it can hold the reported size; otherwise a new array
    // of the same component type is made.
    val first = array.takeIf { array.size >= size }
        ?: java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var result = first
    var i = 0
    while (true) {
        if (i >= result.size) {
            if (!iter.hasNext()) return result
            val oldCapacity = result.size
            var newCapacity = (oldCapacity * 3 + 1) ushr 1
            if (newCapacity <= oldCapacity) {
                // Overflow
                if (oldCapacity >= SHASH_COLLECTION_MAX_SIZE)
                    throw OutOfMemoryError()
                newCapacity = SHASH_COLLECTION_MAX_SIZE
            }
            result = result.copyOf(newCapacity)
        } else if (!iter.hasNext()) {
            // The caller's own array is returned untrimmed with a null after the last element; any
            // array made here is trimmed to length i.
            if (result === array) {
                array[i] = null
                return array
            } else {
                return result.copyOf(i)
            }
        }
        result[i++] = iter.next()
    }
}
