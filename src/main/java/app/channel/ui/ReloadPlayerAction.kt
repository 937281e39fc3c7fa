package app.channel.ui

import kotlin.coroutines.Continuation

class ReloadPlayerAction(
    private val viewModel: ChannelDetailViewModel
) : AsyncUnitAction {
    // Made from Java with the completion of the launch that runs it.
    constructor(viewModel: ChannelDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke() {
        // Only reloads track history; no UI state update here.
        viewModel.loadTrackHistory()
    }
}
