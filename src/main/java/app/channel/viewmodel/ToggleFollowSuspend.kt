/*
 * Flips the follow status of the channel the context menu loaded. It reads the current status and
 * calls follow or unfollow. On success it publishes the new status and a one-off event, then
 * closes the menu. On failure it publishes a failure event and puts back the old status.
 */
package app.channel.viewmodel

import app.channel.viewmodel.ChannelActionResult as ChannelFollowEvent

import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ChannelContextViewModel.toggleFollowSuspend() {
    val loadedChannel = selectedChannel ?: return
    // A null status means the state is unknown, so nothing is sent.
    val currentFollowStatus = featureFlags.memberSessionChecker.isUserInSession(loadedChannel) ?: return

    val response = when (currentFollowStatus) {
        // Following goes through eventSource, while unfollowing goes through repository.
        false -> eventSource.followChannel(loadedChannel)
        true -> repository.unfollowChannel(loadedChannel)
    }

    when (response) {
        is Result.Success<*> -> {
            filtersMutable.value = !currentFollowStatus
            loadingMutable.value = when (currentFollowStatus) {
                true -> ChannelFollowEvent.UNFOLLOWED_CHANNEL
                false -> ChannelFollowEvent.FOLLOWED_CHANNEL
            }
            // Clearing the event right after posting it keeps it from remaining the held value, so
            // each toggle reports its own outcome.
            loadingMutable.value = null
            val navigation = channelContextNavigation
            navigation.close(navigation.navController)
        }
        is Result.Failure -> {
            loadingMutable.value = when (currentFollowStatus) {
                true -> ChannelFollowEvent.FAILED_TO_UNFOLLOW
                false -> ChannelFollowEvent.FAILED_TO_FOLLOW
            }
            loadingMutable.value = null
            // Going through null first means the old status is set as a change rather than as a
            // repeat of the current value.
            filtersMutable.value = null
            filtersMutable.value = currentFollowStatus
        }
    }
}

/** The launch of [toggleFollowSuspend] that the context menu's follow button makes, with the completion the launch supplies itself. */
class ToggleFollowSuspend(
    private val viewModel: ChannelContextViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleFollowSuspend()
}
