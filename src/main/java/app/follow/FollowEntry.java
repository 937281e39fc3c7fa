package app.follow;

/**
 * A followed item with the time it was followed; lists of them sort oldest follow first.
 */
public final class FollowEntry {
    public final Object item;
    public final Long timestamp;

    public FollowEntry(Object item, Long timestamp) {
        this.item = item;
        this.timestamp = timestamp;
    }
}
