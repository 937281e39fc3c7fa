package app.playlist2

/** Whether the followed playlists are still loading or ready to show. */
enum class FollowedPlaylistsState {
    LOADING,
    FOLLOWED_PLAYLISTS_AVAILABLE,
}
