package onboarding

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class RefreshAfterDelay(
    private val response: PreferencesToggleViewModel,
) : suspend (CoroutineScope) -> Unit {

    // Java callers launch it as a coroutine block, handing a completion that the block does not
    // need.
    constructor(response: PreferencesToggleViewModel, completion: Continuation<*>?) : this(response)

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits one second before refreshing; cancelling the coroutine during the delay skips the
        // refresh.
        delay(1000)
        response.savePreferences()
    }
}
