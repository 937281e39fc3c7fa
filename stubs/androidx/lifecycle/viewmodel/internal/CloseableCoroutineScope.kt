// Stand-in for androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope (AndroidX ships it
// only from Google's repository): the scope behind viewModelScope.
package androidx.lifecycle.viewmodel.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

// Closed with the view model, which cancels every coroutine it launched.
class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() = coroutineContext.cancel()
}
