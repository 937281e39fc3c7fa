package app.search;

/**
 * The one-shot errors the search screen shows as a toast: a search that failed, or the server's
 * limit on searches reached. Their order is the search fragment's switch table
 * (SearchStatusSwitchMap).
 */
public enum SearchError {
    FAILED_TO_SEARCH,
    SEARCH_LIMIT_REACHED
}
