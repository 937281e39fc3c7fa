package app.channel.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Skipped entirely while channels is null.
 */
private suspend fun FollowedChannelsViewModel.updateFollowedSuspend() {
    filterSourceChannels?.let { updater.updateFollowedChannels(it.map { channel -> channel.id }) }
}

/** The launch of [updateFollowedSuspend] that the Java screens make, with the completion the launch supplies itself. */
class UpdateFollowedSuspend(
    private val viewModel: FollowedChannelsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateFollowedSuspend()
}
