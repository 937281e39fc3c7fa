package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher that work started outside any screen or service scope runs on (the live show
 * restart of the scheduled events): the shared pool, off the main thread.
 */
object CoroutineDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default
}
