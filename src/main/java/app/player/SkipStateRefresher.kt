package app.player

import kotlinx.coroutines.CoroutineScope

public class SkipStateRefresher(public final val viewModel: ExpandedPlayerViewModel) {
    // The refresh as the block a launch runs, for Java callers that hand it to BuildersKt.launch.
    public fun asLaunchBlock(): suspend (CoroutineScope) -> Unit = { scope -> invoke(scope) }

    public suspend operator fun invoke(scope: CoroutineScope) {
        // The vote is published before it is logged, which is the reverse of SkipStateFetcher's
        // order.
        val vote = viewModel.fetchTrackVote()
        viewModel._trackSkipState.value = vote
        viewModel.logger.debug("_trackSkipState.value = $vote")
    }
}
