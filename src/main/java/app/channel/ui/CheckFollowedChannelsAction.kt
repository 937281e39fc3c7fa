package app.channel.ui

import kotlin.coroutines.Continuation
import app.schedule.Show

class CheckFollowedChannelsAction(
    private val viewModel: ChannelDetailViewModel,
    private val shows: List<Show>
) : AsyncUnitAction {
    // Made from Java with the completion of the launch that runs it.
    constructor(viewModel: ChannelDetailViewModel, shows: List<Show>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, shows)

    override suspend fun invoke() {
        // An event without a show counts as not followed
        val hasMispresentedShow = viewModel.upcomingEvents.any { showState ->
            val show = showState.upcomingEvent.show
            // Mismatch when the displayed follow flag differs from membership in the given shows.
            showState.isFollowing != shows.any { show != null && it.id == show.id }
        }
        // Remaps only when some entry is stale, avoiding needless UI updates.
        if (hasMispresentedShow) {
            viewModel.mapUpcomingEvents()
            viewModel.updateUiState()
        }
    }
}
