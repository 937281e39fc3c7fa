package app.skip.api

import app.channels.ChannelFilter as ChannelFilterEntity
import kotlinx.coroutines.sync.withLock
import app.result.Result as Outcome

/**
 * Get the [ChannelFilterEntity] saved to local storage for [channelId] if its ruleset is
 * still among the remote rulesets, otherwise look the ruleset up again.
 *
 * @param channelId the ID of the channel to fetch.
 * @return an [Outcome] containing the [ChannelFilterEntity]
 */
internal suspend fun SkipRulesetRepository.fetchEntriesSuspend(
    channelId: String,
): Outcome<ChannelFilterEntity?> = cache.withLock {
    // A stale cache skips the remote comparison and goes straight to a fresh lookup for this
    // channel.
    if (isCacheStale()) return@withLock findRuleset(channelId)

    when (val remote = remoteSource.fetchRulesets()) {
        is Outcome.Success -> {
            val remoteRulesets = remote.value
            val upcoming = localSource.fetchChannelFiltersOnIo(channelId)
            // Local entry is reused only if its converted ruleset is still present remotely; a
            // missing entry also triggers a new lookup.
            if (upcoming != null && remoteRulesets.contains(toSkipRuleset(upcoming))) {
                Outcome.Success(upcoming)
            } else {
                findRuleset(channelId)
            }
        }
        is Outcome.Failure -> Outcome.Failure(remote.exception)
    }
}
