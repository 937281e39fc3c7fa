package app.channel.ui

import app.schedule.UpcomingEvent

class ToggleShowFollowAction(
    private val show: UpcomingEvent,
    private val viewModel: ChannelDetailViewModel,
) : AsyncUnitAction {
    override suspend fun invoke() {
        // Events without a show have nothing to follow, so nothing happens.
        val showToToggle = show.show ?: return
        if (viewModel.isFollowingShowUseCase.isFollowed(showToToggle)) {
            viewModel.unfollowShowUseCase.unfollowShow(showToToggle)
        } else {
            viewModel.followShowUseCase.follow(showToToggle)
        }
        // Remap after the follow change so follow markers match.
        viewModel.mapUpcomingEvents()
        viewModel.updateUiState()
    }
}
