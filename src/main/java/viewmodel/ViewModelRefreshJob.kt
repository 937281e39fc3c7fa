package viewmodel

internal class ViewModelRefreshJob(private val viewModel: TrackUpVotesViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched from Java (VoteSubscriptionCallback) on each player status change, with the
    // completion that the launch supplies itself.
    constructor(viewModel: TrackUpVotesViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Runs the view model refresh as a separate job.
        viewModel.refresh()
    }
}
