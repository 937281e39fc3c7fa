package app.channel.viewmodel

/**
 * Returns before changing availability when channels are not loaded yet.
 */
private suspend fun ChannelViewModel.setStateOffSuspend() {
    val channels = channels ?: return

    mutableAvailability.value = ChannelAvailability.OFF
    updateFollowedChannelsUseCase.updateFollowedChannels(channels)
}
