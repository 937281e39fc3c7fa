package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the blocks submitted to it in its scope, one at a time: a block submitted while another
 * still runs is dropped, so a repeated tap does not start the same work twice.
 */
class ThrottledFlow(@JvmField val scope: CoroutineScope) {
    private var running: Job? = null

    fun submit(block: suspend (CoroutineScope) -> Unit) {
        if (running?.isActive == true) return
        running = scope.launch { block(this) }
    }
}
