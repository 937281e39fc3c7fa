package app.skip.api

import app.channels.ChannelFilter as ChannelFilterEntity
import kotlinx.coroutines.sync.withLock
import app.result.Result as Outcome

/**
 * Get all [ChannelFilterEntity]s saved to local storage if they still match the remote
 * rulesets, otherwise fetch the rulesets again.
 *
 * @return an [Outcome] containing a list of [ChannelFilterEntity]s
 */
internal suspend fun SkipRulesetRepository.refreshIfChangedSuspend(): Outcome<List<ChannelFilterEntity>> = cache.withLock {
    // Stale cache bypasses both sources and refetches, holding the lock throughout.
    if (isCacheStale()) return@withLock fetchRemoteRulesets()

    when (val remote = remoteSource.fetchRulesets()) {
        is Outcome.Success -> {
            val remoteRulesets = remote.value
            when (val upcoming = localSource.fetchAllChannelFiltersOnIo()) {
                is Outcome.Success -> {
                    val list = upcoming.value
                    // Requires an exact ordered list match, so any added, removed or reordered
                    // remote ruleset forces a refetch; an empty local list always refetches.
                    if (list.isNotEmpty() && remoteRulesets == list.map { toSkipRuleset(it) }) {
                        Outcome.Success(list)
                    } else {
                        fetchRemoteRulesets()
                    }
                }
                is Outcome.Failure -> Outcome.Failure(upcoming.exception)
            }
        }
        is Outcome.Failure -> Outcome.Failure(remote.exception)
    }
}
