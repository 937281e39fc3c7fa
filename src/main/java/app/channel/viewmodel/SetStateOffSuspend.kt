package app.channel.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns before changing availability when channels are not loaded yet.
 */
private suspend fun FollowedChannelsViewModel.setStateOffSuspend() {
    val channels = filterSourceChannels ?: return

    mutableState.value = ChannelAvailability.OFF
    updater.updateFollowedChannels(channels.map { it.id })
}

/** The launch of [setStateOffSuspend] that the Java screens make, with the completion the launch supplies itself. */
class SetStateOffSuspend(
    private val viewModel: FollowedChannelsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setStateOffSuspend()
}
