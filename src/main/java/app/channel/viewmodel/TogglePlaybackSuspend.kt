package app.channel.viewmodel

import app.channel.viewmodel.ChannelPlaybackState as ContentState

private suspend fun ChannelContextViewModel.togglePlaybackSuspend() {
    // Only Playing and Paused can be toggled; Locked and other states are logged.
    when (val state = selectedMutable.value) {
        ContentState.Playing -> pauseUseCase.setPaused(true)
        ContentState.Paused -> playChannelAndExpandPlayerUseCase(selectedChannel!!.id)
        else -> logger.error("Playback cannot be toggled while content state is $state")
    }
}
