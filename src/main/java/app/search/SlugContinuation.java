package app.search;

/**
 * What the search screen's results area shows: a marker while loading, for no results or for an
 * error (ContentStatus), the overview of each kind's first results, or one kind's list page by page
 * (FilteredContent).
 */
public abstract class SlugContinuation extends search.SearchContent {
}
