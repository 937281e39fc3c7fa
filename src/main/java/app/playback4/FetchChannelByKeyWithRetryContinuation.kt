/*
 * Runs the key lookup under repository.withRetry with the caller's FilterType, building a new
 * FetchChannelByKeyContinuation on every invocation.
 */
package app.playback4

import app.channels.Channel
import app.channels.FilterType
import app.repository.ChannelRepository
import app.results.Result
import kotlinx.coroutines.CoroutineScope

class FetchChannelByKeyWithRetryContinuation(
    private val repository: ChannelRepository,
    private val config: FilterType,
    private val key: String,
) : suspend (CoroutineScope) -> Result<Channel> {
    /**
     * Unlike the id-based variant, retry is fixed to true and callers cannot turn it off.
     */
    private val retry: Boolean = true

    override suspend fun invoke(scope: CoroutineScope): Result<Channel> {
        return repository.withRetry(
            FetchChannelByKeyContinuation(
                repository,
                key
            ), retry, config
        )
    }
}
