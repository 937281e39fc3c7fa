package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What the expanded player runs after each new track: the track's vote is fetched and published.
 */
class TrackRefreshTask(
    private val viewModel: ExpandedPlayerViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SkipStateRefresher(viewModel)(scope)
    }
}
