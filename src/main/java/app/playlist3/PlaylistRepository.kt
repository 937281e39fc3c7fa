package app.playlist3

import api.trackvotes.CombinedApi
import app.playlist.LocalPlaylistDataSource
import app.playlist.RemotePlaylistDataSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The playlist catalogue as the API serves it: the fetches of this package (today's free
 * playlists, a playlist page, a station) ask its api. The playlists kept on the device and the
 * remote ones are held beside it, with the I/O dispatcher the reads run on.
 */
class PlaylistRepository(
    @JvmField val api: CombinedApi,
    @JvmField val localPlaylistDataSource: LocalPlaylistDataSource,
    @JvmField val remotePlaylistDataSource: RemotePlaylistDataSource,
    @JvmField val ioDispatcher: CoroutineDispatcher,
)
