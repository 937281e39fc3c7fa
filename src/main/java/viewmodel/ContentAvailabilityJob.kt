package viewmodel

internal class ContentAvailabilityJob(private val viewModel: TrackUpVotesViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched from Java (LikesFragment) with the completion that the launch supplies itself.
    constructor(viewModel: TrackUpVotesViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Suspends for as long as the flow keeps emitting, passing each availability state to the
        // view model.
        viewModel.onContentAvailabilityUpdateUseCase.repository.contentAvailability.collect { state -> viewModel.consumeEmailPreference(state) }
    }
}
