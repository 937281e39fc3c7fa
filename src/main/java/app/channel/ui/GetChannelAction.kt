package app.channel.ui

import app.channels.Channel
import kotlin.coroutines.Continuation

class GetChannelAction(
    private val viewModel: ChannelDetailViewModel,
    private val channelId: Long,
) : suspend () -> Channel? {
    // Made from Java with the completion of the launch that runs it.
    constructor(viewModel: ChannelDetailViewModel, channelId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, channelId)

    /**
     * Returns the lookup result, success or error, without touching view model state.
     */
    override suspend fun invoke(): Channel? =
        viewModel.channelLookup.fetchChannelById(channelId)
}
