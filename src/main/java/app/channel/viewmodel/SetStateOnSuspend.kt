package app.channel.viewmodel

/**
 * Availability is set to ON before loading content starts.
 */
private suspend fun ChannelViewModel.setStateOnSuspend() {
    mutableAvailability.value = ChannelAvailability.ON
    loadContent()
}
