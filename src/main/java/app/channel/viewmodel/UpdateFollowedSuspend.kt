package app.channel.viewmodel

/**
 * Skipped entirely while channels is null.
 */
private suspend fun ChannelViewModel.updateFollowedSuspend() {
    channels?.let { updateFollowedChannelsUseCase.updateFollowedChannels(it) }
}
