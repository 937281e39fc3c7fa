@file:JvmName("SearchStateCopiesKt")

package app.search

// SearchState is a Java class; the search view model copies it the way it copies data classes,
// naming only the fields that change.

fun SearchState.copy(
    tabs: List<TabItem>? = this.tabs as List<TabItem>?,
    query: String = this.query,
    content: SlugContinuation = this.content,
): SearchState = SearchState(tabs, query, content)
