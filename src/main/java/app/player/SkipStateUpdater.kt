/*
 * Derives the expanded player's skip display state from the ruleset, then fetches the current
 * track vote and publishes it to _trackSkipState.
 */
package app.player

import app.skip.model.SkipDecision
import app.skip.model.SkipDisabled
import app.skip.model.SkipHidden
import app.skip.model.SkipPlaceholderState
import app.skip.model.SkipRuleset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SkipStateUpdater(
    val viewModel: ExpandedPlayerViewModel,
    val settings: SkipRuleset
) : suspend (CoroutineScope) -> Unit {
    // The player's skip ruleset listener (Java) starts it as a lowered coroutine lambda, with no
    // completion of its own.
    constructor(viewModel: ExpandedPlayerViewModel, settings: SkipRuleset, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, settings)

    override suspend fun invoke(scope: CoroutineScope) {
        // A limit of 0 hides skipping. Otherwise, remaining skips above 0 give the secondary
        // placeholder, with null read as 0, so a limit of 3 with null remaining gives
        // SkipDisabled.
        val skipState: SkipDecision = if (settings.limit == 0) {
            SkipHidden.INSTANCE
        } else if ((settings.skipsRemaining ?: 0) > 0) {
            SkipPlaceholderState.secondary
        } else {
            SkipDisabled.INSTANCE
        }
        // This is set before the vote fetch suspends, so it is already in place while the fetch
        // below runs.
        viewModel.playbackDisplayState = skipState
        val trackSkipState = viewModel._trackSkipState
        val vote = viewModel.fetchTrackVote()
        viewModel.logger.debug("_trackSkipState.value = $vote")
        trackSkipState.value = vote
    }
}
