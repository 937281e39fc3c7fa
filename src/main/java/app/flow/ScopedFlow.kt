package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Ties the flows a view model collects to that view model's scope, so their collection ends when
 * the view model is cleared. Actions emitted to it run one after another in that scope, so a
 * quick second tap waits for the first one's action.
 */
class ScopedFlow(@JvmField val scope: CoroutineScope) {
    private val actions = Channel<suspend (CoroutineScope) -> Unit>(Channel.UNLIMITED)
    private val collector = scope.launch(start = CoroutineStart.LAZY) {
        for (action in actions) action(this)
    }

    fun emit(action: suspend (CoroutineScope) -> Unit) {
        actions.trySend(action)
        collector.start()
    }
}
