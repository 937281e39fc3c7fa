package catalog;

import app.playlist.PlaylistPlaybackStatus;

/**
 * Mutable holder for a single Track; item starts as null.
 */
public final class ItemHolder {
    public PlaylistPlaybackStatus item;
}
