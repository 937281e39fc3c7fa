package app.result

import kotlin.coroutines.cancellation.CancellationException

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

    fun valueOrNull(): T? = value

    fun getOrDefault(defaultValue: @UnsafeVariance T): T = when (this) {
        is Success -> value
        is Failure -> defaultValue
    }

    fun getOrThrow(): T = when (this) {
        is Success -> value
        is Failure -> throw exception
    }

    // The transforms below are inline so that callers can suspend inside them.

    /** Transforms a success's value; a failure passes through unchanged. */
    inline fun <R> map(transform: (T) -> R): Result<R> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }

    /** Chains a step that may itself fail; a failure skips it. */
    inline fun <R> flatMap(transform: (T) -> Result<R>): Result<R> = when (this) {
        is Success -> transform(value)
        is Failure -> this
    }

    /** Like [map], but an error thrown by the transform becomes a Failure. */
    inline fun <R> mapCatching(transform: (T) -> R): Result<R> = when (this) {
        is Success -> try {
            Success(transform(value))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Failure(exception)
        }
        is Failure -> this
    }

    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(exception)
    }

    /** Replaces a failure with the result the handler gives for its error. */
    inline fun recover(handler: (Throwable) -> Result<@UnsafeVariance T>): Result<T> = when (this) {
        is Success -> this
        is Failure -> handler(exception)
    }

    /** Replaces a failure with the value the handler gives; the handler may rethrow. */
    inline fun catch(handler: (Throwable) -> @UnsafeVariance T): Result<T> = when (this) {
        is Success -> this
        is Failure -> Success(handler(exception))
    }

    inline fun onSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) action(value)
        return this
    }

    inline fun onFailure(action: (Throwable) -> Unit): Result<T> {
        if (this is Failure) action(exception)
        return this
    }

    companion object {
        @JvmStatic
        fun error(exception: Throwable): Result<Nothing> = Failure(exception)

        @JvmStatic
        fun <T> success(value: T): Result<T> = Success(value)

        /**
         * Combines a result with a plain value; an error thrown by the transform becomes a
         * Failure, as does a failed [result].
         */
        inline fun <A, B, R> mapWith(result: Result<A>, other: B, transform: (A, B) -> R): Result<R> =
            result.mapCatching { transform(it, other) }

        /** Succeeds only when both succeed; otherwise the first failure. */
        inline fun <A, B, R> zip(first: Result<A>, second: Result<B>, transform: (A, B) -> R): Result<R> =
            when (first) {
                is Failure -> first
                is Success -> when (second) {
                    is Failure -> second
                    is Success -> Success(transform(first.value, second.value))
                }
            }
    }
}

typealias Success<T> = Result.Success<T>

typealias Failure = Result.Failure

// The screens' loaders name the same outcome LoadResult; callers test it with `is Failure`.
typealias LoadResult<T> = Result<T>
