// Stand-in for WorkManager's internal getFuture (androidx.work; an AAR only), under the name its
// caller (app.ui.tracks.AppUtils.kt, asListenableFuture) uses: q runs the resolver with a
// completer, as CallbackToFutureAdapter.getFuture does, and hands back the completer's future as a
// Guava ListenableFuture.
package Qc

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.JdkFutureAdapters
import com.google.common.util.concurrent.ListenableFuture

object b_2 {
    @JvmStatic
    fun <T> q(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> {
        val completer = CallbackToFutureAdapter.Completer<T>()
        val future = CallbackToFutureAdapter.SafeFuture(completer)
        completer.future = future
        completer.tag = resolver.javaClass
        try {
            val tag = resolver.attachCompleter(completer)
            if (tag != null) {
                completer.tag = tag
            }
        } catch (e: Exception) {
            future.delegate.setException(e)
        }
        return JdkFutureAdapters.listenInPoolThread(future)
    }
}
