package app.player

/**
 * Publishes the resolved display state; the assignment runs on the caller's dispatcher.
 */
internal suspend fun ExpandedPlayerViewModel.updateChannelState() {
    val live4 = mutableLiveChannelStateLiveData
    live4.value = resolveDisplayState()
}
