package app.playlist;

/**
 * Three distinct parameterless actions, refresh, retry and dismiss, told apart only by reference
 * identity.
 */
public final class PlaylistSingleton extends PlaylistAction {
    public static final PlaylistSingleton refresh = new PlaylistSingleton();

    public static final PlaylistSingleton retry = new PlaylistSingleton();

    public static final PlaylistSingleton dismiss = new PlaylistSingleton();
}
