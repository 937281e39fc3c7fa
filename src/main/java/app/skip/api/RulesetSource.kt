package app.skip.api

import app.channels.ChannelFilter
import app.result.Result

/** Where the channel filters (the skip rulesets) come from. */
interface RulesetSource {
    /** Success(null) when no filter has this key; a load failure is passed on. */
    suspend fun fetchEntries(key: String): Result<ChannelFilter?>
}
