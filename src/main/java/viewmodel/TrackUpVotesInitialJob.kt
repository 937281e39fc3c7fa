/*
 * Loads the first page of track up-votes as a coroutine body. It passes UpVotesLoading to the
 * up-votes state and runs the initial request. A failure passes UpVotesError to the subscription
 * state, and AdsManager2 then goes to the up-votes state either way.
 */
package viewmodel

import app.result.Failure

internal class TrackUpVotesInitialJob(private val viewModel: TrackUpVotesViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched from Java (LikesFragment) with the completion that the launch supplies itself.
    constructor(viewModel: TrackUpVotesViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel._trackUpVotesState.k(UpVotesLoading)
        val result = viewModel.requestTrackUpVotesInitialUseCase.execute()
        if (result is Failure) {
            viewModel._subscriptionState.k(UpVotesError)
        }
        viewModel._trackUpVotesState.k(AdsManager2)
    }
}
