package app.repository

import app.channel.ChannelLookup
import app.channels.Channel
import app.channels.FilterType
import app.playback4.FetchChannelByIdWithRetryContinuation
import app.playback4.FetchChannelByKeyWithRetryContinuation
import app.result.Failure
import app.result.Result
import app.result.Success
import app.skip.api.SkipRulesetRepository
import kotlinx.coroutines.coroutineScope
import logging.Logger2

/**
 * The channels as the player's requests find them: by id or key among the channels kept on the
 * device ([channelLookup]). A channel the device does not keep yet (a new channel, or channels
 * never fetched) is looked for once more after the channel filters, and with them the channels,
 * were fetched from the API and stored ([rulesets]), when the caller allows it.
 */
class ChannelRepository internal constructor(
    @JvmField val channelLookup: ChannelLookup,
    private val rulesets: SkipRulesetRepository,
    // The stored channel filters with their channels, which the widget's default play reads.
    internal val storedChannels: app.channel2.ChannelRepository,
) {
    private val logger = Logger2("ChannelRepository")

    suspend fun getChannelById(channelId: Long, retry: Boolean, listContext: FilterType): Result<Channel> =
        coroutineScope { FetchChannelByIdWithRetryContinuation(this@ChannelRepository, retry, listContext, channelId)(this) }

    suspend fun getChannelByKey(key: String, listContext: FilterType): Result<Channel> =
        coroutineScope { FetchChannelByKeyWithRetryContinuation(this@ChannelRepository, listContext, key)(this) }

    /**
     * Runs the lookup; when it finds nothing and [retry] allows it, stores the API's channels and
     * runs it again. A failed fetch leaves the first lookup's failure as the result.
     */
    suspend fun withRetry(lookup: suspend () -> Result<Channel>, retry: Boolean, listContext: FilterType): Result<Channel> {
        val result = lookup()
        if (result is Success || !retry) {
            return result
        }
        logger.debug("withRetry: no stored channel for $listContext, fetching the channels")
        return when (val fetched = rulesets.fetchRulesets()) {
            is Success -> lookup()
            is Failure -> {
                logger.warn("withRetry: fetching the channels failed", fetched.exception)
                result
            }
        }
    }
}
