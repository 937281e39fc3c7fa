package viewmodel;

/**
 * The first page has not arrived yet.
 */
public final class ContentLoading extends ContentState {
    public static final ContentLoading INSTANCE = new ContentLoading();

    private ContentLoading() {
    }
}
