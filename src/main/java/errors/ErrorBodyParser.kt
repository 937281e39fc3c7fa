package errors

import app.networking.errors.SingleErrors
import com.obrezo.framework.networking.errors.HttpResponseException
import com.squareup.moshi.Moshi
import okhttp3.Response

/** Turns a non-2xx response into the error the network layer reports. */
object ErrorBodyParser {
    /**
     * The error for [response] from [url], with the field errors that its body lists when the body
     * can still be read and parses as errors.
     */
    @JvmStatic
    fun parse(response: Response, moshi: Moshi, url: String): Throwable {
        // A converted call's raw body has been consumed already and throws when read again.
        val body = try {
            response.body?.string()
        } catch (e: IllegalStateException) {
            null
        } catch (e: java.io.IOException) {
            null
        }
        val errors = body?.let {
            try {
                moshi.adapter(SingleErrors::class.java).fromJson(it)
            } catch (e: Exception) {
                null
            }
        }
        return HttpResponseException(response.code, url, errors, body)
    }
}
