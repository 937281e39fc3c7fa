package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.Duration

/**
 * Runs [search] once typing has paused for [delay]: each submission cancels the one still
 * waiting or searching, so only the latest query reaches the server and a superseded search ends
 * in cancellation. Kotlin, unlike the rest of the package, because its callers hand it a
 * suspending block.
 */
class ThrottleSearch(
    private val scope: CoroutineScope,
    private val delay: Duration,
    private val search: suspend () -> Unit,
) {
    private var pending: Job? = null

    fun submit() {
        pending?.cancel()
        pending = scope.launch {
            delay(delay.millis)
            search()
        }
    }
}
