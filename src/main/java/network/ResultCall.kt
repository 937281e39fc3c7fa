package network

import app.core2.MultiTypeDelegate
import app.result.Failure
import app.result.Success
import com.squareup.moshi.Moshi
import errors.ErrorBodyParser
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * A call whose result is an Outcome: an error status becomes a Failure holding the error that
 * [parser] reads from the body, and a transport error a Failure holding it, so the call itself
 * always succeeds.
 */
class ResultCall<T>(
    private val delegate: Call<Any?>,
    @JvmField val parser: Moshi
) : Call<T> {

    @Suppress("UNCHECKED_CAST")
    override fun enqueue(callback: Callback<T>) {
        delegate.enqueue(MultiTypeDelegate(KIND_RESULT_CALLBACK, callback, this) as Callback<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Response<T> {
        val outcome = try {
            val response = delegate.execute()
            if (!response.raw().isSuccessful) {
                Failure(ErrorBodyParser.parse(response.raw(), parser, request().url.toString()))
            } else {
                Success(response.body())
            }
        } catch (e: IOException) {
            Failure(e)
        }
        return Response.success(outcome) as Response<T>
    }

    override fun clone(): Call<T> = ResultCall(delegate.clone(), parser)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    private companion object {
        // The merged delegate's kind for a result call's callback; its response handling reads
        // no kind.
        const val KIND_RESULT_CALLBACK = 2
    }
}
