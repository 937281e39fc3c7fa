package viewmodel;

/**
 * The list holds no items.
 */
public final class ContentEmpty extends ContentState {
    public static final ContentEmpty INSTANCE = new ContentEmpty();

    private ContentEmpty() {
    }
}
