/*
 * Fetches a channel through the service's repository and, when the fetch succeeds, triggers a sync
 * before returning that same fetch result.
 */
package app.playback4

import app.channels.FilterType
import app.results.Result
import app.results.Success
import app.service.ChannelService
import kotlinx.coroutines.CoroutineScope

class LoadChannelContinuation(
    private val service: ChannelService,
    private val channelId: Long,
    private val retry: Boolean,
    private val config: FilterType,
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val result = service.repository.fetch(
            channelId,
            retry,
            config
        )
        // Sync runs only on Success; a failed fetch is returned unchanged without syncing, and the
        // outcome of the sync itself never alters the returned Result.
        if (result is Success<Unit>) {
            service.syncManager.sync()
        }
        return result
    }
}
