package viewmodel

internal class ViewModelRefreshJob(private val viewModel: TrackUpVotesViewModel) {
    suspend fun run() {
        // Runs the view model refresh as a separate job.
        viewModel.refresh()
    }
}
