package viewmodel;

/**
 * The next page is being loaded.
 */
public final class LoadingState extends PagingState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
