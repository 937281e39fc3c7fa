package app.contentsync

import app.player.context.PlayerContextInfoRepository
import app.player.monitor.PlayerContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The player context saved when playback last changed (GetLastOrDefaultPlayerContextUseCase reads
 * it), read back from the context database on the data source's IO dispatcher.
 */
class StoredPlayerContextInfoRepository(private val dataSource: PlayerContextDataSource) : PlayerContextInfoRepository {
    @Suppress("UNCHECKED_CAST")
    override suspend fun getPlayerContextInfo(): PlayerContext =
        withContext(dataSource.ioDispatcher, LoadPlayerContextAction(dataSource, null) as suspend CoroutineScope.() -> PlayerContext)
}
