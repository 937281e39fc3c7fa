/*
 * Runs the id lookup under repository.withRetry and passes the caller's retry flag and FilterType
 * through, so the repository applies the retry policy around a lookup that knows nothing of it.
 */
package app.playback4

import app.channels.Channel
import app.channels.FilterType
import app.repository.ChannelRepository
import app.results.Result
import kotlinx.coroutines.CoroutineScope

class FetchChannelByIdWithRetryContinuation(
    private val repository: ChannelRepository,
    private val retry: Boolean,
    private val config: FilterType,
    private val channelId: Long,
) : suspend (CoroutineScope) -> Result<Channel> {
    override suspend fun invoke(scope: CoroutineScope): Result<Channel> {
        // A fresh FetchChannelByIdContinuation is built on each invocation, holding only the
        // repository and the id.
        return repository.withRetry(
            FetchChannelByIdContinuation(
                repository,
                channelId
            ), retry, config
        )
    }
}
