package app.channel.viewmodel

import app.channel.viewmodel.ChannelPlaybackState as ContentState
import app.di.providers.ProviderFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ChannelContextViewModel.togglePlaybackSuspend() {
    // Only Playing and Paused can be toggled; Locked and other states are logged.
    when (val state = selectedMutable.value) {
        ContentState.Playing -> preferences.resumePlayback(false)
        ContentState.Paused -> ProviderFactory.send(store, selectedChannel!!.id)
        else -> logger.error("Playback cannot be toggled while content state is $state")
    }
}

/** The launch of [togglePlaybackSuspend] that the context menu's play button makes, with the completion the launch supplies itself. */
class TogglePlaybackSuspend(
    private val viewModel: ChannelContextViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.togglePlaybackSuspend()
}
