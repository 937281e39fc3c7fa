package app.channel.viewmodel

private suspend fun ChannelsNavigatorViewModel.checkFollowedChannelsSuspend() {
    navigationMutable.value = LoadingState.LOADING
    val featureSupported = haveFollowedChannelsUseCase.followChecker.haveFollowedChannels()
    // A null or false answer both count as no followed channels.
    navigationMutable.value = when (featureSupported) {
        true -> LoadingState.FOLLOWED_CHANNELS_AVAILABLE
        else -> LoadingState.NO_FOLLOWED_CHANNELS
    }
}
