/*
 * Looks up a channel by string key through channelLookup and turns a miss into a Failure instead
 * of returning null, so callers always receive a Result.
 */
package app.playback4

import app.channels.Channel
import app.login.ChannelDisabledException
import app.repository.ChannelRepository
import app.results.Failure
import app.results.Result
import app.results.Success

class FetchChannelByKeyContinuation(
    private val repository: ChannelRepository,
    private val key: String,
) : suspend () -> Result<Channel> {
    override suspend fun invoke(): Result<Channel> {
        val it: Channel? = repository.channelLookup.findByKey(key)
        // The key is quoted in the message, so a key of abc gives "channel with key 'abc'".
        if (it == null) {
            return Failure(
                ChannelDisabledException(
                "channel with key '$key'"
                )
            )
        }
        return Success(it)
    }
}
