package app.playlist2

/** Whether the followed playlists are still loading, ready to show, or there are none to show. */
enum class FollowedPlaylistsState {
    LOADING,
    FOLLOWED_PLAYLISTS_AVAILABLE,
    NO_FOLLOWED_PLAYLISTS,
}
