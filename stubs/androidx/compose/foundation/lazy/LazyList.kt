// Stands in for Jetpack Compose foundation's lazy lists (LazyDsl.kt, facade LazyDslKt): the
// content DSL is collected into item intervals and, with no viewport to fill, every item is
// composed, each in a group keyed by its key so items keep their state when the list changes.
@file:JvmName("LazyDslKt")
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

interface LazyItemScope {


}

internal object LazyItemScopeImpl : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )


    /** item(...) as the compiler lowers it: the content also takes the composer and changed bits. */
    fun item(key: Any?, contentType: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>) =
        items(1, if (key != null) { _: Int -> key } else null, { contentType }) {
            content.invoke(this, currentComposer, 0)
        }
}

/**
 * The items of one interval. The item is a Kotlin `LazyItemScope.(index: Int) -> Unit`, or, from
 * the lowered callers, a function that also takes the composer and changed bits.
 */
class LazyListInterval(
    val key: ((index: Int) -> Any)?,
    val type: (index: Int) -> Any?,
    val item: Any,
)

@Suppress("UNCHECKED_CAST")
internal fun LazyListInterval.compose(index: Int, composer: Composer) {
    val content = item
    // A composable lambda is a function of every arity, which Kotlin's arity test counts as the
    // first it finds, so it is called through its own type.
    if (content is ComposableLambda) {
        content.invoke(LazyItemScopeImpl, index, composer, 0)
    } else if (content is Function4<*, *, *, *, *>) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Any?>).invoke(LazyItemScopeImpl, index, composer, 0)
    } else {
        (content as LazyItemScope.(Int) -> Unit).invoke(LazyItemScopeImpl, index)
    }
}

class LazyListIntervalContent(content: LazyListScope.() -> Unit) : LazyListScope {
    @JvmField val intervals = MutableIntervalList<LazyListInterval>()

    init {
        apply(content)
    }

    fun getIntervals(): MutableIntervalList<LazyListInterval> = intervals

    val itemCount: Int get() = intervals.size

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        val item: LazyItemScope.(Int) -> Unit = { content() }
        intervals.addInterval(1, LazyListInterval(if (key != null) { _: Int -> key } else null, { contentType }, item))
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        intervals.addInterval(count, LazyListInterval(key, contentType, itemContent))
    }
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(
    count = items.size,
    key = if (key != null) { index: Int -> key(items[index]) } else null,
    contentType = { index: Int -> contentType(items[index]) },
) { itemContent(items[it]) }


data class LazyListMeasurePolicy(val isVertical: Boolean, val reverseLayout: Boolean) : MeasurePolicy

@Composable
private fun LazyList(
    modifier: Modifier,
    state: LazyListState,
    isVertical: Boolean,
    reverseLayout: Boolean,
    content: LazyListScope.() -> Unit,
) {
    val intervals = LazyListIntervalContent(content)
    state.totalItemsCount = intervals.itemCount
    Layout(
        content = {
            val composer = currentComposer
            var index = 0
            intervals.intervals.forEach { interval ->
                for (local in 0 until interval.size) {
                    // Items without a key are told apart by position, as the library does.
                    composer.startMovableGroup(-1, interval.value.key?.invoke(local) ?: DefaultLazyKey(index))
                    interval.value.compose(local, composer)
                    composer.endMovableGroup()
                    index++
                }
            }
        },
        modifier = modifier,
        measurePolicy = LazyListMeasurePolicy(isVertical, reverseLayout),
    )
}

data class DefaultLazyKey(val index: Int)

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    LazyList(modifier, state, true, reverseLayout, content)
}

/**
 * The lowered LazyColumn: defaults as the compiler's mask, bit i standing for parameter i; the
 * fling behaviour has no use without touch input.
 */
fun LazyColumn(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: Any?,
    userScrollEnabled: Boolean,
    content: LazyListScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun unset(bit: Int) = defaults and (1 shl bit) != 0
    withComposer(composer) {
        val reverse = if (unset(3)) false else reverseLayout
        LazyColumn(
            modifier = if (unset(0) || modifier == null) Modifier else modifier,
            state = if (unset(1) || state == null) rememberLazyListState() else state,
            contentPadding = if (unset(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverseLayout = reverse,
            verticalArrangement = if (unset(4) || verticalArrangement == null) {
                if (!reverse) Arrangement.Top else Arrangement.Bottom
            } else verticalArrangement,
            horizontalAlignment = if (unset(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            userScrollEnabled = if (unset(7)) true else userScrollEnabled,
            content = content,
        )
    }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }
