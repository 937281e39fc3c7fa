package app.channel.viewmodel

import app.follow.MemberSessionChecker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ChannelsNavigatorViewModel.checkFollowedChannelsSuspend() {
    navigationMutable.value = LoadingState.LOADING
    val featureSupported = (useCase.primary as MemberSessionChecker).isSessionValid()
    // A null or false answer both count as no followed channels.
    navigationMutable.value = when (featureSupported) {
        true -> LoadingState.FOLLOWED_CHANNELS_AVAILABLE
        else -> LoadingState.NO_FOLLOWED_CHANNELS
    }
}

/** The launch of [checkFollowedChannelsSuspend] that the view model makes once its screen is shown, with the completion the launch supplies itself. */
class CheckFollowedChannelsSuspend(
    private val viewModel: ChannelsNavigatorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkFollowedChannelsSuspend()
}
