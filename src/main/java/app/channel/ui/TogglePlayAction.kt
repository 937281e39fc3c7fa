package app.channel.ui

class TogglePlayAction(
    private val viewModel: ChannelDetailViewModel
) : AsyncUnitAction {
    override suspend fun invoke() {
        // Toggles playback for this view model's channel, then refreshes the event list.
        viewModel.playChannelAndExpandPlayerOrPauseUseCase.playOrPause(viewModel.channel.id)
        viewModel.mapUpcomingEvents()
        viewModel.updateUiState()
    }
}
