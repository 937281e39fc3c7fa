@file:JvmName("SuspendMappingKt")

package app.util

/**
 * Maps each element in order with a mapper that may suspend (the search results ask the lock use
 * cases for each item), one element after the other.
 */
suspend fun <T, R> List<T>.mapSuspending(mapper: suspend (T) -> R): List<R> {
    val mapped = ArrayList<R>(size)
    for (item in this) {
        mapped.add(mapper(item))
    }
    return mapped
}
