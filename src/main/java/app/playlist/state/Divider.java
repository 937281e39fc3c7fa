/*
 * List item with no data, exposed as the shared INSTANCE singleton.
 */
package app.playlist.state;

public final class Divider extends ListItem {
    public static final Divider INSTANCE = new Divider();
}
