// Stands in for Jetpack Compose foundation's IntervalList and MutableIntervalList: a lazy layout's
// items as consecutive intervals, each with its first index, its size and the value that describes
// its items.
package androidx.compose.foundation.lazy.layout

interface IntervalList<out T> {
    val size: Int

    fun forEach(fromIndex: Int = 0, toIndex: Int = size - 1, block: (Interval<T>) -> Unit)

    operator fun get(index: Int): Interval<T>

    class Interval<out T>(@JvmField val startIndex: Int, val size: Int, val value: T) {
        init {
            require(startIndex >= 0) { "startIndex should be >= 0, but was $startIndex" }
            require(size > 0) { "size should be >0, but was $size" }
        }
    }
}

class MutableIntervalList<T> : IntervalList<T> {
    private val intervals = ArrayList<IntervalList.Interval<T>>()

    override var size = 0
        private set

    fun addInterval(size: Int, value: T) {
        require(size >= 0) { "size should be >=0, but was $size" }
        if (size == 0) return
        intervals.add(IntervalList.Interval(this.size, size, value))
        this.size += size
    }

    /**
     * The stub checks neither fromIndex nor toIndex against size or against each other. The
     * library throws for an index out of range or for a toIndex below fromIndex.
     */
    override fun forEach(fromIndex: Int, toIndex: Int, block: (IntervalList.Interval<T>) -> Unit) {
        for (interval in intervals) {
            if (interval.startIndex + interval.size <= fromIndex) continue
            if (interval.startIndex > toIndex) break
            block(interval)
        }
    }

    override fun get(index: Int): IntervalList.Interval<T> {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        return intervals.last { it.startIndex <= index }
    }
}
