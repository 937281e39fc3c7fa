package errors

/** Told that something failed, without the failure itself. */
interface ErrorSink {
    fun onError()
}
