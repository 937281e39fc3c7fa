package searchui

/**
 * The kinds of rows in the search overview, given to the lazy list as content types so that rows
 * of one kind reuse each other's compositions.
 */
enum class ItemContentType {
    HEADING,
    RESULT,
    VIEW_ALL,
    SPACER,
}
