// Stands in for Jetpack Compose foundation's LazyListState: the scroll position of a lazy list,
// held in snapshot state so readers recompose when it moves. With no viewport, scrolling moves
// the first visible item within the list's item count.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withComposer
import androidx.compose.ui.layout.Remeasurement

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

    // The scroll step's own state (the library's onScroll), under the names the first commit's
    // copy of that step reads: scrollToBeConsumed, layoutInfoState, approachLayoutInfo,
    // hasLookaheadOccurred, placementScopeInvalidator and remeasurement in the library.
    @JvmField var pendingScroll = 0f

    @JvmField val state: MutableState<LazyListMeasureResult> =
        mutableStateOf(LazyListMeasureResult(firstVisibleItemIndex, firstVisibleItemScrollOffset))

    @JvmField var secondaryState: LazyListMeasureResult? = null

    @JvmField var reversed = false

    // Setting Unit again must still invalidate the readers, so no two values are equal.
    @Suppress("UNCHECKED_CAST")
    @JvmField val pendingUpdate: MutableState<Unit> =
        mutableStateOf(Unit, NeverEqualPolicy as SnapshotMutationPolicy<Unit>)

    @JvmField var job: Remeasurement? = null

    /** The library's layoutInfo: the last measure result. */
    fun currentState(): LazyListMeasureResult = state.value

    /** The library's applyMeasureResult: a result scrolled in place becomes the list's position. */
    fun commitScroll(result: LazyListMeasureResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        if (isLookingAhead) {
            secondaryState = result
            return
        }
        state.value = result
        index.intValue = result.firstVisibleItemIndex
        offset.intValue = result.firstVisibleItemScrollOffset
    }

    /**
     * The library's notifyPrefetchOnScroll: items ahead of the scroll are composed early. The
     * stand-in composes every item at once, so none is left to fetch.
     */
    fun applyDelta(delta: Float, layoutInfo: LazyListMeasureResult) {
    }

    /** With no viewport there is nothing to animate: the position moves at once. */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        snapTo(index, scrollOffset)
    }

    private fun snapTo(target: Int, scrollOffset: Int) {
        val last = (count.intValue - 1).coerceAtLeast(0)
        index.intValue = target.coerceIn(0, last)
        offset.intValue = scrollOffset.coerceAtLeast(0)
        state.value = LazyListMeasureResult(index.intValue, offset.intValue)
    }
}

/** rememberLazyListState() with both positions at their defaults, as callers pass only the composer. */
fun rememberLazyListState(composer: Composer): LazyListState = withComposer(composer) { rememberLazyListState() }
