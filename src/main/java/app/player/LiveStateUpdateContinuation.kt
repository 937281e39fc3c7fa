/*
 * Publishes the fetched track vote as the remove-ads state.
 */
package app.player

internal suspend fun ExpandedPlayerViewModel.updateRemoveAdsState() {
    val live4 = mutableRemoveAdsStateLiveData
    live4.value = fetchTrackVote()
}
