package viewmodel

import app.vote.ShowEpisodeTrackVote

internal class TrackUpVotesJob(private val viewModel: TrackUpVotesViewModel, private val items: List<ShowEpisodeTrackVote>) {
    suspend fun run() {
        // Applies the given up-votes to the view model as one job.
        viewModel.applyUpVotes(items)
    }
}
