package app.channel.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Does nothing when channels are not loaded or no channel has this id.
 */
private suspend fun FollowedChannelsViewModel.unfollowChannelSuspend(channelId: Long) {
    val channel = filterSourceChannels?.firstOrNull { it.id == channelId } ?: return
    followUseCase.unfollowChannel(channel)
}

/** The launch of [unfollowChannelSuspend] that the Java screens make, with the completion the launch supplies itself. */
class UnfollowChannelSuspend(
    private val viewModel: FollowedChannelsViewModel,
    private val channelId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unfollowChannelSuspend(channelId)
}
