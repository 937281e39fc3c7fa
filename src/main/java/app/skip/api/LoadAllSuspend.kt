package app.skip.api

import app.channels.ChannelFilter as ChannelFilterEntity
import kotlinx.coroutines.sync.withLock
import app.result.Result as Outcome
import util.getOrDefault

/**
 * Get all [ChannelFilterEntity]s saved to local storage, falling back to the fetched
 * rulesets when there are none.
 *
 * @return an [Outcome] containing a list of [ChannelFilterEntity]s
 */
internal suspend fun SkipRulesetRepository.loadAllSuspend(): Outcome<List<ChannelFilterEntity>> = cache.withLock {
    // On a stale cache the refresh result is dropped and only the following fetch's outcome is
    // returned.
    if (isCacheStale()) {
        // Refresh first; the result of the refresh itself is not used.
        fetchRemoteRulesets()
        return@withLock fetchRulesets()
    }

    // An empty local list falls back to fetched rulesets, and a failed fetch yields an empty list
    // rather than a failure.
    when (val local = localSource.fetchAllChannelFiltersOnIo()) {
        is Outcome.Success -> Outcome.success(
            if (local.value.isNotEmpty()) local.value else fetchRulesets().getOrDefault(emptyList())
        )
        is Outcome.Failure -> Outcome.Failure(local.exception)
    }
}
