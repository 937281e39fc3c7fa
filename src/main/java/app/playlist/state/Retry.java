package app.playlist.state;

/**
 * Screen state with no data, shared through the single INSTANCE field.
 */
public final class Retry extends PlaylistState {
    public static final Retry INSTANCE = new Retry();
}
