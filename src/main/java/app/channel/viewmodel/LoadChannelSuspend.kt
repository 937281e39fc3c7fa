/*
 * Loads one channel for the context menu by its id and publishes the channel, its playback state
 * and its follow status through the view model's mutable values. An unknown id shows a short toast
 * and closes the menu instead. LoadChannelSuspend runs it with the id it was built with.
 */
package app.channel.viewmodel

import app.channel.viewmodel.ChannelPlaybackState as ContentState
import app.analytics.UnlockWithPremiumSource

import android.widget.Toast
import com.obrezo.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ChannelContextViewModel.loadChannelSuspend(channelId: Long) {
    val channel = tracker.fetchChannelById(channelId)

    // A missing channel returns here before anything is assigned, so selectedChannel and the
    // published values keep what they held.
    if (channel == null) {
        logger.warn("loadChannel: couldn't find a channel with id $channelId; closing.")
        val navigation = channelContextNavigation
        Toast.makeText(navigation.context, R.string.failed_to_load_programme, Toast.LENGTH_SHORT).show()
        navigation.close(navigation.navController)
        return
    }

    selectedChannel = channel
    channelsMutable.value = channel

    val isChannelLocked = navigator.isAvailableForPlayback(channel)
    // Branch order matters: when isAvailableForPlayback returns true the state is Locked even if
    // the player is ready; otherwise isPlayerReady for the id picks Playing or Paused.
    selectedMutable.value = when {
        isChannelLocked -> ContentState.Locked
        updates.isPlayerReady(channel.id) -> ContentState.Playing
        else -> ContentState.Paused
    }
    // The premium unlock analytics are sent only in the Locked case, with the context menu as
    // source.
    if (selectedMutable.value == ContentState.Locked) {
        sendUnlockWithPremiumDisplayedAnalyticsUseCase.invoke(UnlockWithPremiumSource.CHANNEL_CONTEXT_MENU)
    }

    // This is the same isUserInSession result that toggleFollowSuspend reads again to choose
    // between follow and unfollow.
    filtersMutable.value = featureFlags.memberSessionChecker.isUserInSession(channel)
}

/** The launch of [loadChannelSuspend] that the context menu makes when it opens, with the completion the launch supplies itself. */
class LoadChannelSuspend(
    private val viewModel: ChannelContextViewModel,
    private val channelId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChannelSuspend(channelId)
}
