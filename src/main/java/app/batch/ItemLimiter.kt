package app.batch

/** Caps how many items of the same kind a batch may hold. */
interface ItemLimiter {
    /** Removes from [batch] the items over the limit. */
    fun limitOccurrences(batch: ItemBatch)

    /** Whether two items count as the same kind. */
    fun areEquivalent(obj: Any?, obj2: Any?): Boolean
}
