package app.flow

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts a no-argument suspend block to a call taking a CoroutineScope.
 */
class WrapperSuspendLambda(val delegate: suspend () -> Unit) {
	// The scope is not used; the call only forwards to the wrapped block.
	suspend operator fun invoke(scope: CoroutineScope) {
		delegate()
	}
}
