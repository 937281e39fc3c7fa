package app.playlist.state;

/**
 * A row of the playlist screen's list: its header, a playlist, or the divider between them.
 */
public abstract class ListItem {
}
