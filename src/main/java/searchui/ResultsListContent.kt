/*
 * Turns one result list's state into lazy list content: invoke adds a single interval of
 * resultItems.size rows, each drawn by ResultItemContent in its case 1 under the RESULT content
 * type, then, while loadingMore is true, one more row drawn by LoadingRow.
 */
package searchui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.withComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The rows of one kind's result list: every result, then a progress row while the next page
 * loads.
 */
class ResultsListContent(
    private val resultItems: List<*>,
    private val onResultClick: (Any?) -> Any?,
    private val loadingMore: Boolean,
) : (LazyListScope) -> Unit {

    /**
     * The scope must be a LazyListIntervalContent; any other LazyListScope fails the cast.
     */
    override fun invoke(scope: LazyListScope) {
        // One interval holds every result, as the overview's sections do.
        (scope as LazyListIntervalContent).intervals.addInterval(
            resultItems.size,
            LazyListInterval(
                null,
                { ItemContentType.RESULT },
                ComposableLambdaImpl(-1760452402, true, ResultItemContent(1, onResultClick, resultItems)),
            ),
        )
        // An empty list gives no result rows, so the progress row can be the only row shown.
        if (loadingMore) {
            scope.item(null, ItemContentType.SPACER, ComposableLambdaImpl(1455326367, false, LoadingRow))
        }
    }

    /**
     * It draws the same row whatever flags it gets, with no skip check.
     */
    private object LoadingRow : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            // withComposer runs the Box on the composer the list passed in.
            withComposer(composer) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
