package logging

import android.util.Log

/** A class's log: each line goes to Android's log under the tag the class gives. */
class Logger2(private val tag: String) {

    fun log(message: String) {
        Log.v(tag, message)
    }

    fun debug(message: String) {
        Log.d(tag, message)
    }

    // Some callers name the debug level by Android's short name.
    fun d(message: String) = debug(message)

    fun verbose(message: String) {
        Log.v(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    @JvmOverloads
    fun warn(message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    // Some callers name the warning level in full.
    fun warning(message: String) = warn(message)

    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    // Calls on the class itself come from the inlined CleverTap code, whose log this is.
    companion object {
        fun verbose(message: String) {
            com.clevertap.android.sdk.Logger.v(message)
        }

        fun verbose(message: String, throwable: Throwable?) {
            com.clevertap.android.sdk.Logger.v(message, throwable)
        }

        fun verbose(suffix: String, message: String) {
            com.clevertap.android.sdk.Logger.v(suffix, message)
        }

        @JvmStatic
        fun verboseForAccount(suffix: String, message: String) {
            com.clevertap.android.sdk.Logger.v(suffix, message)
        }

        @JvmStatic
        fun verboseError(message: String, throwable: Throwable?) {
            com.clevertap.android.sdk.Logger.v(message, throwable)
        }

        fun debug(message: String) {
            com.clevertap.android.sdk.Logger.d(message)
        }

        fun log(message: String) {
            com.clevertap.android.sdk.Logger.v(message)
        }

        fun log(suffix: String, message: String) {
            com.clevertap.android.sdk.Logger.v(suffix, message)
        }

        fun logError(message: String, throwable: Throwable?) {
            com.clevertap.android.sdk.Logger.v(message, throwable)
        }
    }
}
