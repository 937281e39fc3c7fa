package references

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.SearchUtilKt
import app.search.ContentStatus
import app.search.FilteredContent
import app.search.Overview
import app.search.SearchState

/**
 * The body of the search scaffold, inside the scaffold's padding: what the state's content says,
 * a progress while loading, the idle prompt before a query, the no-results message, the overview
 * or one kind's list.
 */
class ScaffoldContent(
    private val state: SearchState,
    private val onResultClick: (Any?) -> Any?,
    private val onTabSelected: (Any?) -> Any?,
    private val lazyListState: LazyListState,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        withComposer(composer) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.TopCenter) {
                val content = state.content
                // The markers are single instances, so identity picks the branch; each branch
                // has its own group so the slots stay in place when the content changes kind.
                when {
                    content === ContentStatus.LOADING -> group(composer, 1) {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                    content === ContentStatus.IDLE -> group(composer, 2) { SearchUtilKt.EmptyState(0, composer) }
                    // A failed search is also told through the view model's error event.
                    content === ContentStatus.EMPTY || content === ContentStatus.ERROR -> group(composer, 3) {
                        SearchUtilKt.NoResults(state.query ?: "", composer, 0)
                    }
                    content is Overview -> group(composer, 4) {
                        SearchUtilKt.SearchOverviewList(content, onResultClick, onTabSelected, composer, 8)
                    }
                    content is FilteredContent -> group(composer, 5) {
                        SearchUtilKt.ResultsList(content.items, lazyListState, content.loadingMore, onResultClick, composer, 8)
                    }
                    else -> group(composer, 6) {}
                }
            }
        }
    }

    private inline fun group(composer: Composer, key: Int, block: () -> Unit) {
        composer.startReplaceGroup(key)
        block()
        composer.endReplaceGroup()
    }
}
