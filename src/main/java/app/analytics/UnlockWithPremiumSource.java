package app.analytics;

/**
 * Where a locked item offered "unlock with premium", as the displayed event reports it.
 */
public enum UnlockWithPremiumSource {
    CHANNEL_DETAIL,
    CHANNEL_CONTEXT_MENU,
    PLAYLIST_DETAIL,
    PLAYLIST_CONTEXT_MENU
}
