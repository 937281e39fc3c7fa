/*
 * Sets the view model's more-events flag, then refreshes its UI state.
 */
package app.channel.ui

class MarkLoadedAction(
    private val viewModel: ChannelDetailViewModel
) : AsyncUnitAction {
    override suspend fun invoke() {
        viewModel.hasMoreEvents = true
        viewModel.updateUiState()
    }
}
