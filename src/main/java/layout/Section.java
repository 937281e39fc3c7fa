package layout;

/**
 * The main screen's top-level destinations. The drawer's navigation switch goes by ordinal, so
 * the order is the order of its destination ids.
 */
public enum Section {
    Channels,
    Playlists,
    Shows,
    Premium,
    MyAccount,
    Settings,
    Likes
}
