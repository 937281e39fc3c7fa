package app.flow

import kotlinx.coroutines.CoroutineScope

/**
 * Ties the flows a view model collects to that view model's scope, so their collection ends when
 * the view model is cleared.
 */
class ScopedFlow(@JvmField val scope: CoroutineScope)
