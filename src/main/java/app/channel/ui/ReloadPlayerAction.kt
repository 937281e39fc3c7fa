package app.channel.ui

class ReloadPlayerAction(
    private val viewModel: ChannelDetailViewModel
) : AsyncUnitAction {
    override suspend fun invoke() {
        // Only reloads track history; no UI state update here.
        viewModel.loadTrackHistory()
    }
}
