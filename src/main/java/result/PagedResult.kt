package result

/** One page of a paged search: the page's items and where it stands among all the pages. */
data class PagedResult<T>(
    val total: Long,
    val page: Long,
    val nextPage: Long?,
    val totalPages: Long,
    val data: List<T>,
) {
    // The search pager reads the items and the last page's number under these names.
    val items: List<T> get() = data
    val lastPage: Long get() = totalPages
}
