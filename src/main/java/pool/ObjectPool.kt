/*
 * Keeps up to maxSize references as a stack: release and push add at index size, acquire takes the
 * most recent back and nulls its slot.
 */
package pool

import androidx.core.util.Pools.Pool

class ObjectPool(maxSize: Int = 256) : Pool<Any> {

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    var size: Int = 0
    val items: Array<Any?> = arrayOfNulls(maxSize)

    /**
     * Unlike release, push does no duplicate check and drops the item silently when full.
     */
    fun push(item: Any?) {
        if (size < items.size) {
            items[size] = item
            size++
        }
    }

    override fun release(instance: Any): Boolean {
        if (items.any { it === instance }) error("Already in the pool!")

        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }

    override fun acquire(): Any? {
        if (size > 0) {
            size--
            val item = items[size]
            items[size] = null
            return item
        }
        return null
    }
}
