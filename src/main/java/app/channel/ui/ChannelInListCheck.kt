package app.channel.ui

import kotlin.coroutines.Continuation
import app.channels.Channel

class ChannelInListCheck(
    private val viewModel: ChannelDetailViewModel,
    private val channels: List<Channel>
) : AsyncUnitAction {
    // Made from Java with the completion of the launch that runs it.
    constructor(viewModel: ChannelDetailViewModel, channels: List<Channel>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, channels)

    override suspend fun invoke() {
        // Sets the flag to whether the current channel's id appears in the given list.
        viewModel.mutableUpcomingEvents.value = channels.any { it.id == viewModel.channel.id }
        // Runs after the flag update, so the now-playing load sees it.
        viewModel.loadNowPlayingInfo()
    }
}
