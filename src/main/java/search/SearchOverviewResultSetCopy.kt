package search

import search2.SearchOverviewResultSet

/**
 * The copy that the overview fetch makes with fewer items. The result set is a Java class, whose
 * static copy Kotlin cannot call with a named argument; the server's total is kept.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> SearchOverviewResultSet<T>.copy(items: List<T>): SearchOverviewResultSet<T> =
    SearchOverviewResultSet.copy(this, total, items) as SearchOverviewResultSet<T>
