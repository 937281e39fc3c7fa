package player;

import content.ContentStatus;

/** A content item's status, as the screens showing that item are told of it. */
public final class ContentEvent {
    public final String contentId;
    public final ContentStatus status;

    public ContentEvent(String contentId, ContentStatus status) {
        this.contentId = contentId;
        this.status = status;
    }
}
