package search

/** A row of the search results, as the result rows draw it: a title and an image for a size. */
interface SearchResultItem {
    fun getTitle(): String

    /** The item's image URL for an image of the given size in pixels. */
    fun getDisplayText(descriptorPreference: Int): String
}
