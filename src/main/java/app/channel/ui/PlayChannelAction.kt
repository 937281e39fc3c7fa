package app.channel.ui

class PlayChannelAction(
    private val viewModel: ChannelDetailViewModel,
    private val channelId: ChannelId
) : AsyncUnitAction {
    override suspend fun invoke() {
        // Plays the given channel id, which need not equal the view model's channel.
        viewModel.playChannelAndExpandPlayerUseCase.awaitInScope(channelId)
    }
}
