package manager

/**
 * The result of a member API call: its value, or the error that stopped it.
 */
sealed class CallResult

class SuccessResult(@JvmField val value: Any?) : CallResult()

class ErrorResult(@JvmField val error: Throwable) : CallResult()
