package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Fetches one page of search results for a query at the given offset. */
public interface PagedSearch {

    /**
     * The continuation lets an implementation suspend while a page loads; the offset counts items
     * already fetched.
     */
    Object search(
            String query,
            long paginationOffset,
            ContinuationImpl searchContinuation);
}
