package app.player

import app.skip.model.SkipDecision
import app.skip.model.SkipDisabled
import app.skip.model.SkipHidden
import app.skip.model.SkipPlaceholderState
import app.skip.model.SkipRuleset
import kotlinx.coroutines.CoroutineScope

class SkipStateUpdater(
    val viewModel: ExpandedPlayerViewModel,
    val settings: SkipRuleset
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A zero maxSkips hides the skip control, and skipsLeft being null counts as none left,
        // which disables it.
        val skipState: SkipDecision = if (settings.limit == 0) {
            SkipHidden.INSTANCE
        } else if ((settings.skipsRemaining ?: 0) > 0) {
            SkipPlaceholderState.secondary
        } else {
            SkipDisabled.INSTANCE
        }
        viewModel.playbackDisplayState = skipState
        // The player status is set first, and then the track vote is fetched and published.
        val trackSkipState = viewModel._trackSkipState
        val vote = viewModel.fetchTrackVote()
        viewModel.logger.debug("_trackSkipState.value = $vote")
        trackSkipState.value = vote
    }
}
