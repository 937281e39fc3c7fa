package app.player

import app.navigation.RemoveAdsNavigator

// The tip the expanded player shows a free listener who has used up, or is about to use up, the
// skips of the window (NoSkipsFree, FirstSkipFree). A tap on it closes it and opens the premium
// offer (app.provider.DispatchingLambda kind 18).

/**
 * The skip state published last carries the tip; the display state kept beside it is the same
 * decision without it, so publishing that one leaves the skip button as it was and does not show
 * the tip again when the screen observes the state anew.
 */
fun ExpandedPlayerViewModel.dismissOutOfSkipsTooltip() {
    mutableLiveChannelStateLiveData.value = playbackDisplayState
    logger2.log("_trackSkipState.value = ${mutableLiveChannelStateLiveData.value}")
}

/**
 * The premium offer behind the tip, opened as the player's other premium taps open it: the player
 * is collapsed first, so the offer is not shown under the expanded player.
 */
class OutOfSkipsAction(private val viewModel: ExpandedPlayerViewModel, private val navigator: RemoveAdsNavigator) {
    fun perform() {
        viewModel.collapsePlayer()
        navigator.navigate()
    }
}

/** Null while no navigator is set, so a tap then only closes the tip. */
val ExpandedPlayerViewModel.outOfSkipsAction: OutOfSkipsAction?
    get() = removeAdsNavigator?.let { OutOfSkipsAction(this, it) }
