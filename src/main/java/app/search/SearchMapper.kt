package app.search

import app.schedule.Show
import search2.SearchOverviewResultSet as SearchSection

/**
 * The search view model's companion under the name its Java frames (SearchTabLambda, ShowsLambda,
 * SearchOverviewContinuation) give it; the statics are the companion's accessors they call, with
 * the companion passed first the way the accessors take it.
 */
interface SearchMapper {
    companion object {
        // Both show lambdas map shows, so the name they call means the show mapper.
        @JvmStatic
        fun toChannelResult(show: Show) = SearchViewModel.toShowResult(show)

        @JvmStatic
        suspend fun <T, R> mapItems(owner: SearchMapper, section: SearchSection<T>?, mapper: suspend (T) -> R) =
            SearchViewModel.mapSection(section, mapper)
    }
}
