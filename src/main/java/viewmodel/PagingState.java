package viewmodel;

/**
 * Where a paged list's loading stands: at rest, pulled to refresh, or loading the next page.
 */
public abstract class PagingState {
}
