package app.channel.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch that the followed list's drag makes each time a channel moves from one place to another. */
class FollowedChannelReorderContinuation(
    private val viewModel: FollowedChannelsViewModel,
    private val toPosition: Int,
    private val fromPosition: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.moveFollowedChannel(fromPosition, toPosition)
}
