/*
 * Coroutine body that hands a list of up-voted episode tracks to the view model's applyUpVotes.
 * The scope from invoke is ignored, and run does the work, so run can also be called directly.
 */
package viewmodel

import app.vote.ShowEpisodeTrackVote

internal class TrackUpVotesJob(private val viewModel: TrackUpVotesViewModel, private val items: List<ShowEpisodeTrackVote>) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched from Java (VoteSubscriptionCallback) with the completion that the launch supplies itself.
    constructor(viewModel: TrackUpVotesViewModel, items: List<ShowEpisodeTrackVote>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, items)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.applyUpVotes(items)
    }
}
