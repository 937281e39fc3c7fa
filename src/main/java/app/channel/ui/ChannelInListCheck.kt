package app.channel.ui

import app.channels.Channel

class ChannelInListCheck(
    private val viewModel: ChannelDetailViewModel,
    private val channels: List<Channel>
) : AsyncUnitAction {
    override suspend fun invoke() {
        // Sets the flag to whether the current channel's id appears in the given list.
        viewModel.mutableUpcomingEvents.value = channels.any { it.id == viewModel.channel.id }
        // Runs after the flag update, so the now-playing load sees it.
        viewModel.loadNowPlayingInfo()
    }
}
