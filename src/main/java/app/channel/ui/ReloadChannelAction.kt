package app.channel.ui

class ReloadChannelAction(
    private val viewModel: ChannelDetailViewModel,
) : AsyncUnitAction {
    override suspend fun invoke() {
        // Upcoming events are remapped before the UI state is rebuilt from them.
        viewModel.mapUpcomingEvents()
        viewModel.updateUiState()
    }
}
