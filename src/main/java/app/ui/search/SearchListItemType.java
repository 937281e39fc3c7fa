package app.ui.search;

/**
 * The content types of the search results list's rows that are not results: the loading row and
 * the spacers between sections. The list keys its item slots by them.
 */
public enum SearchListItemType {
    LOADING,
    SPACER
}
