package app.curator

import api.trackvotes.CombinedApi
import catalog.Curator
import catalog.Playlist
import app.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger2

/**
 * A curator's page and the playlists it lists, from the API, read off the main thread.
 */
class CuratorRepository(
    @JvmField val api: CombinedApi,
    @JvmField val ioDispatcher: CoroutineDispatcher,
) {
    @JvmField val logger = Logger2("CuratorRepository")

    /** A curator that the API does not know gives a Success holding null. */
    suspend fun getCurator(curatorSlug: String): Result<Curator?> =
        withContext(ioDispatcher) { fetchCuratorCoroutine(this@CuratorRepository, curatorSlug) }

    suspend fun getCuratorPlaylists(curatorSlug: String, page: Int): Result<List<Playlist>> =
        withContext(ioDispatcher) { fetchPlaylistsCoroutine(curatorSlug = curatorSlug, page = page, repository = this@CuratorRepository) }
}
