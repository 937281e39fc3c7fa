package app.channel.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch that the now-playing display listener (ChannelsEventAdapter kind 1) makes for each change. */
class FollowListenerToggleContinuation(
    private val viewModel: ChannelsViewModel,
    private val isDisplayed: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onNowPlayingDisplayUpdate(isDisplayed)
}
