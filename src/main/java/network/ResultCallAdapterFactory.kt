package network

import app.core2.ProviderFactory
import app.result.Result
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The API services answer their calls as a [Result]: a suspending call of such a service asks
 * Retrofit for a Call<Result<T>>, and gets a [ResultCall] that reads the body as T, so an error
 * status or a transport error arrives as a Failure rather than as a thrown error. The services'
 * other calls are left to Retrofit's own adapters.
 */
class ResultCallAdapterFactory(private val moshi: Moshi) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) {
            return null
        }
        // The body is read as the result's own type; the error body through the same Moshi.
        return ProviderFactory(KIND_RESULT_ADAPTER, getParameterUpperBound(0, resultType), moshi)
    }

    private companion object {
        // The merged adapter's kind for a result call; its adapt and responseType read no kind.
        const val KIND_RESULT_ADAPTER = 5
    }
}
