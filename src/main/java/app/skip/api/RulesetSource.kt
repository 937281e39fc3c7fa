package app.skip.api

import app.channels.ChannelFilter
import app.channels.data.ChannelFilterRepository
import app.result.Result

/**
 * Where the channel filters (the skip rulesets) come from: the app's channel filter repository,
 * which the player's default context asks for the popular filter by key.
 */
interface RulesetSource : ChannelFilterRepository {
    /** Success(null) when no filter has this key; a load failure is passed on. */
    suspend fun fetchEntries(key: String): Result<ChannelFilter?>

    override suspend fun getChannelFilter(key: String): Result<ChannelFilter?> = fetchEntries(key)
}
