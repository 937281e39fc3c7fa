package viewmodel

internal class ContentAvailabilityJob(private val viewModel: TrackUpVotesViewModel) {
    suspend fun run() {
        // Suspends for as long as the flow keeps emitting, passing each availability state to the
        // view model.
        viewModel.onContentAvailabilityUpdateUseCase.repository.contentAvailability.collect { state -> viewModel.consumeEmailPreference(state) }
    }
}
