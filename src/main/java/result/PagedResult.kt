package result

/** One page of a paged search: the page's items and where it stands among all the pages. */
data class PagedResult<T>(
    val total: Long,
    val page: Long,
    val nextPage: Long?,
    val totalPages: Long,
    val data: List<T>,
)
