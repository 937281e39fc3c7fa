package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What the expanded player runs when its track changes: the skip state is fetched again when the
 * channel changed, and hidden otherwise.
 */
class TrackChangedTask(
    completion: Continuation<*>?,
    private val viewModel: ExpandedPlayerViewModel,
    private val channelChanged: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SkipStateFetcher(viewModel, channelChanged)(scope)
    }
}
