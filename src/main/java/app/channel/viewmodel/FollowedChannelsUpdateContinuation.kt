package app.channel.viewmodel

import app.channels.Channel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch that the followed-channels listener (ChannelsEventAdapter kind 2) makes for each new list. */
class FollowedChannelsUpdateContinuation(
    private val viewModel: ChannelsViewModel,
    private val followed: List<Channel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onFollowedChannelsUpdate(followed)
}
