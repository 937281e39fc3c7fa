package searchui

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The effect the search screen relaunches on each new query: every tab's list, and the list of a
 * tab without its own, goes back to its first result, since the old scroll position belongs to the
 * old results.
 */
class QueryChangedEffect(
    private val listStates: Map<*, *>,
    private val defaultListState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {

    private val body: suspend () -> Unit = {
        for (listState in listStates.values) {
            (listState as LazyListState).scrollToItem(0)
        }
        defaultListState.scrollToItem(0)
    }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation)
}
