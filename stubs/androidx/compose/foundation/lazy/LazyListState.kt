// Stands in for Jetpack Compose foundation's LazyListState: the scroll position of a lazy list,
// held in snapshot state so readers recompose when it moves. With no viewport, scrolling moves
// the first visible item within the list's item count.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.withComposer

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    private val count = mutableIntStateOf(0)

    val firstVisibleItemIndex: Int get() = index.intValue

    val firstVisibleItemScrollOffset: Int get() = offset.intValue

    internal var totalItemsCount: Int
        get() = count.intValue
        set(value) {
            count.intValue = value
        }

    val canScrollBackward: Boolean get() = index.intValue > 0 || offset.intValue > 0

    val canScrollForward: Boolean get() = index.intValue < count.intValue - 1

    val isScrollInProgress: Boolean get() = false

    /** With no viewport there is nothing to animate: the position moves at once. */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        snapTo(index, scrollOffset)
    }

    private fun snapTo(target: Int, scrollOffset: Int) {
        val last = (count.intValue - 1).coerceAtLeast(0)
        index.intValue = target.coerceIn(0, last)
        offset.intValue = scrollOffset.coerceAtLeast(0)
    }
}

/** rememberLazyListState() with both positions at their defaults, as callers pass only the composer. */
fun rememberLazyListState(composer: Composer): LazyListState = withComposer(composer) { rememberLazyListState() }
