package app.request;

/**
 * A pooled request entry: the data it carries and the callback told of it. Both are cleared before
 * the entry goes back to its pool, so a reused entry holds nothing of its last use.
 */
public final class Entry {
    public Object data;
    public Object callback;
}
