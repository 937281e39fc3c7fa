package app.playlist2

/**
 * A one-off message of the playlist context menu, shown as a toast: the playlist followed or
 * unfollowed (by name), a follow change that failed, or a playlist that could not be loaded. The
 * menu picks the message by this order.
 */
enum class PlaylistAction {
    FOLLOWED_PLAYLIST,
    UNFOLLOWED_PLAYLIST,
    FAILED_TO_FOLLOW,
    FAILED_TO_UNFOLLOW,
    UNABLE_TO_LOAD_PLAYLIST,
}
