package app.player

import app.skip.model.SkipDecision
import app.skip.model.SkipHidden
import kotlinx.coroutines.CoroutineScope

public class SkipStateFetcher(
    public final val viewModel: ExpandedPlayerViewModel, public
    final val refresh: Boolean
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // When refresh is false the skip control is hidden without fetching the track vote.
        val skipState: Any = if (!refresh) {
            SkipHidden.INSTANCE
        } else {
            viewModel.fetchTrackVote()
        }
        // The hidden decision goes where the expanded player reads skip decisions, the vote where
        // it reads votes.
        (if (skipState is SkipDecision) viewModel.mutableLiveChannelStateLiveData else viewModel._trackSkipState).value = skipState
        viewModel.logger.debug("_trackSkipState.value = $skipState")
    }
}
