/*
 * Starts a playlist load: the UI is put into the loading state, then the fetch runs by slug when
 * one is given and by id otherwise.
 */
package app.playlist

suspend fun LoadPlaylistCoroutine(
    playlistId: Long,
    playlistSlug: String?,
    owner: PlaylistDetailViewModel,
    refresh: Boolean
) {
    // An id of -1 with no slug cannot identify a playlist, so the call fails before any state
    // changes.
    require(playlistId != -1L || playlistSlug != null) { "One of playlistId or playlistSlug should not be null." }
    owner.uiStateLiveData.setValue(LoadingState.instance)

    if (playlistSlug != null) {
        owner.fetchPlaylist(refresh) { FetchPlaylistBySlugCoroutine(owner, playlistSlug) }
    } else {
        owner.fetchPlaylist(refresh) { FetchPlaylistByIdCoroutine(owner, playlistId) }
    }
}
