// Stands in for Jetpack Compose foundation's LazyListMeasureResult: what one measure pass of a
// lazy list saw. The stand-in list has no viewport and lays out no item, so its results hold no
// visible item and a scroll can only be applied by measuring again.
package androidx.compose.foundation.lazy

class LazyListMeasureResult(
    @JvmField val firstVisibleItemIndex: Int,
    @JvmField var firstVisibleItemScrollOffset: Int,
    @JvmField val visibleItemsCount: Int = 0,
) {
    /**
     * The library's tryToApplyScrollWithoutRemeasure: a delta is applied in place only while the
     * visible items stay the same; with none laid out, every delta needs a new measure pass.
     */
    fun tryScroll(delta: Int, updateAnimations: Boolean): Boolean {
        if (visibleItemsCount == 0) {
            return false
        }
        val offset = firstVisibleItemScrollOffset - delta
        if (offset < 0) {
            return false
        }
        firstVisibleItemScrollOffset = offset
        return true
    }
}
