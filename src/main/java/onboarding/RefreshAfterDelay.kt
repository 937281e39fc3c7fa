package onboarding

import kotlinx.coroutines.delay

internal class RefreshAfterDelay(
    private val response: RefreshController,
) {

    suspend fun run() {
        // Waits one second before refreshing; cancelling the coroutine during the delay skips the
        // refresh.
        delay(1000)
        response.refresh()
    }
}
