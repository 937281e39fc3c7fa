package app.channel.viewmodel

import app.channel.viewmodel.ChannelPlaybackState as ContentState
import app.di.providers.ProviderFactory

private suspend fun ChannelContextViewModel.togglePlaybackSuspend() {
    // Only Playing and Paused can be toggled; Locked and other states are logged.
    when (val state = selectedMutable.value) {
        ContentState.Playing -> preferences.resumePlayback(false)
        ContentState.Paused -> ProviderFactory.send(store, selectedChannel!!.id)
        else -> logger.error("Playback cannot be toggled while content state is $state")
    }
}
