package app.channel.ui

import app.channels.Channel
import kotlin.coroutines.Continuation

class GetChannelByNameAction(
    private val viewModel: ChannelDetailViewModel,
    private val channelName: String,
) : suspend () -> Channel? {
    // Made from Java with the completion of the launch that runs it.
    constructor(viewModel: ChannelDetailViewModel, channelName: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, channelName)

    /**
     * Looks up by key instead of id; the result is passed through unchanged.
     */
    override suspend fun invoke(): Channel? =
        viewModel.channelLookup.fetchChannelByKey(channelName)
}
