package app.playback4

import app.channels.Channel
import app.login.ChannelDisabledException
import app.repository.ChannelRepository
import app.result.Failure
import app.result.Result
import app.result.Success

class FetchChannelByKeyContinuation(
    private val repository: ChannelRepository,
    private val key: String,
) : suspend () -> Result<Channel> {
    override suspend fun invoke(): Result<Channel> {
        val it: Channel? = repository.channelLookup.findByKey(key)
        // A missing channel becomes a ChannelDisabledException failure naming the key, rather than
        // a null result.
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
