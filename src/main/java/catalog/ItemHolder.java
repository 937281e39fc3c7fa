package catalog;

import app.playlist.PlaylistPlaybackStatus;

/**
 * Mutable holder for a single Track; item starts as null.
 */
public final class ItemHolder {
    public PlaylistPlaybackStatus item;

    // The play-with-context use case reads and sets the status under this name; null once the
    // player plays from anything else than a playlist.
    public PlaylistPlaybackStatus getStatus() {
        return item;
    }

    public void setStatus(PlaylistPlaybackStatus status) {
        item = status;
    }
}
