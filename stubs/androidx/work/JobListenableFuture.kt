// Stands in for AndroidX WorkManager's JobListenableFuture (WorkManager comes only as an AAR): the
// future of a coroutine job's result, which the job's completion settles; the library's lowered
// completion handler in the app (app.coroutines2.DispatchingCallback kind 18) settles underlying.
package androidx.work

import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job

class JobListenableFuture(
    val job: Job,
    @JvmField val underlying: SettableFuture = SettableFuture(),
)
