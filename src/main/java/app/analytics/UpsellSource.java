package app.analytics;

/**
 * Where the user was offered premium, as the upsell analytics report it.
 */
public enum UpsellSource {
    CHANNELS_GRID,
    PLAYLISTS_GRID,
    PLAYLIST_CONTEXT_MENU,
    CHANNEL_CONTEXT_MENU
}
