/*
 * Requests the next page of track up-votes. On success, when the subscription state is a
 * ForceConsentUpdateContinuation, its more-pages flag is recomputed and its content is kept.
 * Whatever the outcome, AdsManager2 then goes to the up-votes state.
 */
package viewmodel

import app.result.Success

internal class TrackUpVotesNextPageJob(private val viewModel: TrackUpVotesViewModel, private val initial: Boolean) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched from Java (the likes screen's retry) with the completion that the launch supplies
    // itself.
    constructor(viewModel: TrackUpVotesViewModel, initial: Boolean, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, initial)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val result = viewModel.requestTrackUpVotesNextPageUseCase.syncMemberSession(initial)
        if (result is Success) {
            val subscriptionExpired = result.value
            val current = viewModel._subscriptionState.value as? ForceConsentUpdateContinuation
            if (current != null) {
                // An initial request always gives true; otherwise both current.hasMore and the
                // result must be true, so hasMore true with a false result gives false.
                val newExpired = if (initial) true else (current.hasMore && subscriptionExpired)
                viewModel._subscriptionState.k(ForceConsentUpdateContinuation(current.content, newExpired))
            }
        }
        viewModel._trackUpVotesState.k(AdsManager2)
    }
}
