/*
 * Keeps one paged search per query: search fetches page 1 and replaces the held list, loadNextPage
 * fetches the following page and appends it, and buildContent turns whatever is held into screen
 * content. The query, page number, list and more-pages flag are state that only the two loading
 * methods change. So search must succeed once before loadNextPage can do more than fail. A failed
 * fetch leaves the held list unchanged.
 */
package app.search

import app.result.Failure
import app.result.Result
import app.result.Result.Success
import app.util.mapSuspending
import result.PagedResult

class SearchPager<T : Any>(
    private val source: suspend (String, Long) -> Result<PagedResult<T>>
) {

    /**
     * Null until the first search; while it is null, loadNextPage fails with
     * IllegalStateException.
     */
    private var currentQuery: String? = null
    private var pageNumber: Long = 0L
    /**
     * Null means nothing is loaded for currentQuery; an empty list still counts as loaded and
     * stops a repeat fetch.
     */
    private var items: List<T>? = null
    private var hasMorePages = true

    suspend fun <R : ResultItem> buildContent(isLoading: Boolean, mapper: suspend (T) -> R): SlugContinuation {
        val items = items
        if (!items.isNullOrEmpty()) {
            return mapContent(items, hasMorePages, isLoading, mapper)
        }
        return if (isLoading) ContentStatus.LOADING else ContentStatus.EMPTY
    }

    // Loads the first page unless results for this query are already present
    suspend fun search(query: String): Result<Unit> {
        val items = items
        if (currentQuery == query && items != null) {
            return Success(Unit)
        }
        // These are reset before the fetch, so a failed page 1 leaves items null and the same
        // query is fetched again on the next call.
        pageNumber = 0L
        hasMorePages = true
        this.items = null
        currentQuery = query
        val result = source(query, 1L)
        if (result is Success) {
            val response = result.data
            this.items = response.items
            val page = response.page
            pageNumber = page ?: 1L
            // For example, page 3 with lastPage 3 ends paging; a null page with a non-null
            // lastPage leaves more pages possible.
            hasMorePages = page != response.lastPage
        }
        return when (result) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.exception)
        }
    }

    suspend fun loadNextPage(): Result<Unit> {
        val query = currentQuery
            ?: return Failure(IllegalStateException("Must have a query to load next page"))
        if (!hasMorePages) {
            return Failure(IllegalStateException("No more pages to load"))
        }
        // On failure pageNumber is kept, so a retry asks for the same page again.
        val result = source(query, pageNumber + 1L)
        if (result is Success) {
            val response = result.data
            items = (items ?: emptyList()) + response.items
            val page = response.page
            pageNumber = page ?: (1L + pageNumber)
            hasMorePages = page != response.lastPage
        }
        return when (result) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.exception)
        }
    }

    suspend fun <R : ResultItem> mapContent(
        list: List<T>,
        hasMorePages: Boolean,
        isLoading: Boolean,
        mapper: suspend (T) -> R
    ): SlugContinuation {
        if (list.isEmpty()) {
            return ContentStatus.EMPTY
        }
        val mapped = list.mapSuspending(mapper)
        return FilteredContent(mapped, hasMorePages, isLoading)
    }
}
