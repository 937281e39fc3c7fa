/*
 * Looks up a channel by numeric id through the repository's channelLookup and wraps the outcome in
 * a Result, so a caller such as withRetry gets a value rather than a null.
 */
package app.playback4

import app.channels.Channel
import app.login.ChannelDisabledException
import app.repository.ChannelRepository
import app.results.Failure
import app.results.Result
import app.results.Success

class FetchChannelByIdContinuation(
    private val repository: ChannelRepository,
    private val channelId: Long,
) : suspend () -> Result<Channel> {
    override suspend fun invoke(): Result<Channel> {
        val it: Channel? = repository.channelLookup.findById(channelId)
        // A missing channel becomes a Failure carrying ChannelDisabledException that names the id,
        // e.g. "channel with id 42".
        if (it == null) {
            return Failure(
                ChannelDisabledException(
                    "channel with id $channelId"
                )
            )
        }
        return Success(it)
    }
}
