package app.skip.api

import app.channels.ChannelFilter
import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the channel filter with this key, as the filter's use case runs it on the repository's
 * dispatcher. The continuation is the lowered lambda's completion: the task is built unbound
 * (null) and bound when it is run.
 */
class GetChannelFilterTask(
    private val repository: SkipRulesetRepository,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<ChannelFilter?> {

    override suspend fun invoke(scope: CoroutineScope): Result<ChannelFilter?> = repository.fetchEntries(key)
}
