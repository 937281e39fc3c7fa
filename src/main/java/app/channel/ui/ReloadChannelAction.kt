package app.channel.ui

import kotlin.coroutines.Continuation

class ReloadChannelAction(
    private val viewModel: ChannelDetailViewModel,
) : AsyncUnitAction {
    // Made from Java with the completion of the launch that runs it.
    constructor(viewModel: ChannelDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke() {
        // Upcoming events are remapped before the UI state is rebuilt from them.
        viewModel.mapUpcomingEvents()
        viewModel.updateUiState()
    }
}
