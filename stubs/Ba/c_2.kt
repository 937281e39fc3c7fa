// Stand-in for WorkManager's internal resolver of Deferred.asListenableFuture (an anonymous lambda
// of androidx.work, an AAR only, which no caller can name), under the name its caller
// (app.ui.tracks.AppUtils.kt) uses; the kind is the shrunk switch's case, 16 for this resolver.
// It completes the future with the deferred's outcome: its value, its failure, or cancellation.
package Ba

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

class c_2(
    private val kind: Int,
    private val deferred: Deferred<*>,
    private val tag: Any?,
) : CallbackToFutureAdapter.Resolver<Any?> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        return tag
    }
}
