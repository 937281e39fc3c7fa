package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the resolved display state; the assignment runs on the caller's dispatcher.
 */
internal suspend fun ExpandedPlayerViewModel.updateChannelState() {
    val live4 = mutableLiveChannelStateLiveData
    live4.value = resolveDisplayState()
}

/** The launch of [updateChannelState] that the expanded player makes once an ad ends. */
class StateUpdateContinuation(
    private val viewModel: ExpandedPlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateChannelState()
}
