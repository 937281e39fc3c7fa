package app.channel.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns before changing availability when channels are not loaded yet.
 */
private suspend fun FollowedChannelsViewModel.setStateOffSuspend() {
    val channels = filterSourceChannels ?: return

    mutableState.value = ChannelAvailability.OFF
    // The tiles turn back at once: the saved list comes back through the followed channels'
    // stream only when it differs from the last one it told (a reorder or a removal told it).
    loadContent()
    updater.updateFollowedChannels(channels.map { it.id })
}

/** The launch of [setStateOffSuspend] that the Java screens make, with the completion the launch supplies itself. */
class SetStateOffSuspend(
    private val viewModel: FollowedChannelsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setStateOffSuspend()
}
