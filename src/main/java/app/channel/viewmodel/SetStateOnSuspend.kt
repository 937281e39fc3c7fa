package app.channel.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Availability is set to ON before loading content starts.
 */
private suspend fun FollowedChannelsViewModel.setStateOnSuspend() {
    mutableState.value = ChannelAvailability.ON
    loadContent()
}

/** The launch of [setStateOnSuspend] that the Java screens make, with the completion the launch supplies itself. */
class SetStateOnSuspend(
    private val viewModel: FollowedChannelsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setStateOnSuspend()
}
