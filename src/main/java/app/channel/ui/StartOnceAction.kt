/*
 * Expands the view model and redraws its UI only when not already expanded.
 */
package app.channel.ui

class StartOnceAction(
    private val viewModel: ChannelDetailViewModel
) : AsyncUnitAction {
    override suspend fun invoke() {
        if (!viewModel.isExpanded) {
            viewModel.isExpanded = true
            viewModel.updateUiState()
        }
    }
}
