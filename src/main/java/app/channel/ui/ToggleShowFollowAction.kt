/*
 * Flips the user's follow state for the show of one upcoming event. It then remaps the upcoming
 * events and refreshes the UI so the change appears.
 */
package app.channel.ui

import kotlin.coroutines.Continuation
import app.schedule.UpcomingEvent

class ToggleShowFollowAction(
    private val show: UpcomingEvent,
    private val viewModel: ChannelDetailViewModel,
) : AsyncUnitAction {
    // Made from Java with the completion of the launch that runs it.
    constructor(show: UpcomingEvent, viewModel: ChannelDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(show, viewModel)

    override suspend fun invoke() {
        // An event without a show is ignored: nothing is toggled or redrawn.
        val showToToggle = show.show ?: return
        if (viewModel.isFollowingShowUseCase.isFollowed(showToToggle)) {
            viewModel.unfollowShowUseCase.unfollowShow(showToToggle)
        } else {
            viewModel.unfollowShowUseCase.follow(showToToggle)
        }
        viewModel.mapUpcomingEvents()
        viewModel.updateUiState()
    }
}
