package app.playlist

/**
 * Delegates directly to the view model. There is no loading state or error handling here.
 */
suspend fun RefreshPlaylistCoroutine(owner: PlaylistDetailViewModel) {
    owner.refreshTrackHistory()
}
