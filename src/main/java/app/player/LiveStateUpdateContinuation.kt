package app.player

/**
 * Publishes the fetched track vote through the remove-ads live data.
 */
internal suspend fun PlayerViewModel.updateRemoveAdsState() {
    val live4 = mutableRemoveAdsStateLiveData
    live4.value = fetchTrackVote()
}
