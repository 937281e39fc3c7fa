package app.channel.viewmodel

/**
 * Does nothing when channels are not loaded or no channel has this id.
 */
private suspend fun ChannelViewModel.unfollowChannelSuspend(channelId: Long) {
    val channel = channels?.firstOrNull { it.id == channelId } ?: return
    unfollowChannelUseCase.unfollow(channel)
}
