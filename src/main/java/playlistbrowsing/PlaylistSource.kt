package playlistbrowsing

import app.result.Result
import app.vote.PlaylistRepository
import catalog.GetFacetedPlaylistsParams
import catalog.Playlist

/** Where a playlist list screen takes its playlists from. */
interface PlaylistSource {
    suspend fun load(repository: PlaylistRepository): Result<List<Playlist>>
}

/**
 * The playlists of one tag, fixed when the screen is opened, most popular first. The member does
 * not pick another tag or order here, unlike on the playlists tabs.
 */
class FixedPlaylistSource(val tag: String) : PlaylistSource {
    override suspend fun load(repository: PlaylistRepository): Result<List<Playlist>> =
        repository.getFacetedPlaylists(GetFacetedPlaylistsParams.POPULARITY_DESCENDING, tag, FIRST_PAGE)

    private companion object {
        const val FIRST_PAGE = 1
    }
}
