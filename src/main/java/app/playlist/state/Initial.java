/*
 * Starting screen state with no data, exposed as the shared INSTANCE singleton.
 */
package app.playlist.state;

public final class Initial extends PlaylistState {
    public static final Initial INSTANCE = new Initial();
}
