package app.channel.ui

import kotlin.coroutines.Continuation

class TogglePlayAction(
    private val viewModel: ChannelDetailViewModel
) : AsyncUnitAction {
    // Made from Java with the completion of the launch that runs it.
    constructor(viewModel: ChannelDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke() {
        // Toggles playback for this view model's channel, then refreshes the event list.
        viewModel.playChannelAndExpandPlayerOrPauseUseCase.playOrPause(viewModel.channel.id)
        viewModel.mapUpcomingEvents()
        viewModel.updateUiState()
    }
}
