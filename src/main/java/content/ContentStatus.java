package content;

/** What an availability check found out about a content item. */
public enum ContentStatus {
    NOT_AVAILABLE
}
