/*
 * Base for playlist list entries. Every subtype must supply getPlaylist.
 */
package app.playlist;

import catalog.Playlist;

public abstract class PlaylistListItem {
    public abstract Playlist getPlaylist();
}
