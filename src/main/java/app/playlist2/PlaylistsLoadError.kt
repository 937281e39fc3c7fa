package app.playlist2

/** Why a playlist screen could not show its playlists. */
enum class PlaylistsLoadError {
    UNABLE_TO_LOAD_PLAYLISTS,
    SERVICE_UNAVAILABLE,
    NOT_LOGGED_IN,
}
