package app.navigation;

/**
 * The home screen's tabs. The section mapping goes by ordinal, so the order is that of the main
 * screen's destinations (layout.Section) less the account, which is no tab: channels, playlists
 * and shows all belong to the channels section.
 */
public enum HomeTab {
    CHANNELS,
    PLAYLISTS,
    SHOWS,
    PREMIUM,
    LIKES,
    SETTINGS
}
