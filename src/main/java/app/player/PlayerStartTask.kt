package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The expanded player's start: the premium state, skip control and player content, loaded in its scope. */
class PlayerStartTask(
    private val viewModel: ExpandedPlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PremiumSkipLoader(viewModel).load()
    }
}
