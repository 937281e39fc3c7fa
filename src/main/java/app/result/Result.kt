package app.result

/**
 * The outcome of a load or a remote call: its value, or the error that stopped it. Callers
 * name the cases both nested (`Result.Success`) and on their own (`Success`).
 */
sealed class Result<out T> {

    /** The value of a success; null for a failure. */
    open val value: T? get() = null

    data class Success<out T>(override val value: T) : Result<T>() {
        // Some callers read the value as data.
        val data: T get() = value
    }

    data class Failure(val exception: Throwable) : Result<Nothing>() {
        // Some callers read the error as error or throwable.
        val error: Throwable get() = exception
        val throwable: Throwable get() = exception
    }

    fun getOrNull(): T? = value

    companion object {
        @JvmStatic
        fun error(exception: Throwable): Result<Nothing> = Failure(exception)
    }
}

typealias Success<T> = Result.Success<T>

typealias Failure = Result.Failure
