package viewmodel;

/**
 * The list is being loaded again from its first page.
 */
public final class RefreshingState extends PagingState {
    public static final RefreshingState INSTANCE = new RefreshingState();

    private RefreshingState() {
    }
}
