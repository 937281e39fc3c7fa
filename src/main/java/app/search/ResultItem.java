package app.search;

/** Display contract for search overview result rows. */
public interface ResultItem extends search.SearchResultItem {

    /** Returns the primary display title. */
    String getTitle();

    /** Returns a string for the given size, built from the item's image URL. */
    String getDisplayText(int descriptorPreference);
}
