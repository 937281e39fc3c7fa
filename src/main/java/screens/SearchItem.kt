package screens

import app.search.SearchFilter
import app.search.SearchState
import app.search.TabItem

/** The filter of the selected tab; a state with no tabs, or none selected, is on the ALL tab. */
fun currentFilter(state: SearchState?): SearchFilter {
    val selected = state?.tabs?.firstOrNull { (it as TabItem).selected } as TabItem?
    return selected?.tabType ?: SearchFilter.ALL
}
