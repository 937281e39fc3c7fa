package app.flow

import kotlinx.coroutines.CoroutineScope

/**
 * Same adaptation, but the block is exposed as a property fixed at construction.
 */
class DelegatingSuspendLambda(block: suspend () -> Unit) {
	val delegate: suspend () -> Unit = block

	// The scope is not used; the call only forwards to the wrapped block.
	suspend operator fun invoke(scope: CoroutineScope) = delegate()
}
