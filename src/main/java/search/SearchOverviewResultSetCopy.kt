package search

import search2.SearchOverviewResultSet

/**
 * The copy that the overview fetch makes with fewer items. The result set is a Java class, whose
 * static copy Kotlin cannot call with a named argument; the server's total is kept.
 */
internal fun SearchOverviewResultSet.copy(items: List<*>): SearchOverviewResultSet =
    SearchOverviewResultSet.copy(this, total, items)
