/*
 * Flips whether the user follows the view model's channel. On success it publishes the new follow
 * flag and a one-shot event; on failure it publishes an error event and restores the old flag.
 */
package app.channel.ui

import kotlin.coroutines.Continuation
import app.result.Failure
import app.result.Success

class ChannelFollowStateAction(
    private val viewModel: ChannelDetailViewModel,
) : AsyncUnitAction {
    // Made from Java with the completion of the launch that runs it.
    constructor(viewModel: ChannelDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke() {
        val channel = viewModel.channel
        // A null session answer ends the action early, so no follow or unfollow call is made.
        val followed = viewModel.featureFlags.memberSessionChecker.isUserInSession(channel) ?: return
        val result = if (!followed) {
            viewModel.followChannelUseCase.followChannel(channel)
        } else {
            viewModel.unfollowChannelUseCase.unfollowChannel(channel)
        }
        if (result is Success<*>) {
            // Stores the flipped state: for example, followed=false becomes true after a
            // successful follow.
            viewModel.mutableUpcomingEvents.value = !followed
            val openDetailsEvent = if (followed) {
                ShowSelected(channel.name)
            } else {
                ChannelSelected(channel.name)
            }
            viewModel.mutableNowPlaying.value = openDetailsEvent
            // Cleared right after being set, so the event is not kept as the held value.
            viewModel.mutableNowPlaying.value = null
        }
        if (result is Failure) {
            val errorEvent = if (followed) {
                RefreshRequested.dismissed
            } else {
                RefreshRequested.instance
            }
            viewModel.mutableNowPlaying.value = errorEvent
            viewModel.mutableNowPlaying.value = null
            // Reset first so observers are notified of the restored state
            viewModel.mutableUpcomingEvents.value = null
            viewModel.mutableUpcomingEvents.value = followed
        }
    }
}
