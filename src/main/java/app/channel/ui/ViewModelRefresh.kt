package app.channel.ui

/**
 * Only recomputes UI state from the view model's current data; nothing is reloaded.
 */
suspend fun ViewModelRefresh(viewModel: ChannelDetailViewModel) {
    viewModel.updateUiState()
}
