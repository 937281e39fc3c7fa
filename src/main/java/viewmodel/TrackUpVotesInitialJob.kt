package viewmodel

import app.result.Failure

internal class TrackUpVotesInitialJob(private val viewModel: TrackUpVotesViewModel) {
    suspend fun run() {
        // The state is always set back to AdsManager2 afterwards, even when the request fails.
        viewModel._trackUpVotesState.k(UpVotesLoading)
        val result = viewModel.requestTrackUpVotesInitialUseCase.execute()
        if (result is Failure) {
            viewModel._subscriptionState.k(UpVotesError)
        }
        viewModel._trackUpVotesState.k(AdsManager2)
    }
}
