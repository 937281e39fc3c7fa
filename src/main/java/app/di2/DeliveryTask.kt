package app.di2

import app.http.ExecutorCall
import java.io.IOException
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a call's outcome to its callback on the callback executor, as the owner's call (its
 * [ServiceProvider.secondary]): kind 8 a response, kind 9 a failure. A call cancelled while its
 * response was on the way reports a failure instead.
 */
class DeliveryTask(
    private val owner: ServiceProvider,
    private val callback: Callback<Any?>,
    private val outcome: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val call = owner.secondary as ExecutorCall<Any?>
        if (kind == FAILURE) {
            callback.onFailure(call, outcome as Throwable)
        } else if (call.delegate.isCanceled) {
            callback.onFailure(call, IOException("Canceled"))
        } else {
            @Suppress("UNCHECKED_CAST")
            callback.onResponse(call, outcome as Response<Any?>)
        }
    }

    companion object {
        const val RESPONSE = 8
        const val FAILURE = 9
    }
}
