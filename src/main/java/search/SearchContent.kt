package search

/**
 * What the search screen's results area shows, as its composables take it; every kind of content
 * the view model posts (app.search.SlugContinuation's subclasses) is one.
 */
abstract class SearchContent
