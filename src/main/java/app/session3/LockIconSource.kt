package app.session3

/** The screen whose lock icon the member tapped, for the analytics event. */
enum class LockIconSource {
    CHANNEL_GRID,
    PLAYLIST_GRID,
    SHOW_DETAILS,
    LIKES,
    COLLAPSED_PLAYER,
    EXPANDED_PLAYER,
}
