package app.search;

public final class ContentStatus extends SlugContinuation {

    /**
     * These markers carry no data and are compared by identity, so always reuse these instances.
     */
    public static final ContentStatus LOADING = new ContentStatus();

    public static final ContentStatus EMPTY = new ContentStatus();

    public static final ContentStatus ERROR = new ContentStatus();

    // Before any query: the results area shows nothing (neither loading, empty nor an error).
    public static final ContentStatus IDLE = new ContentStatus();
}
