package dispatchers

import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers as providers, for the factories that are handed their dispatcher as a provider
 * rather than as a value.
 */
object DispatcherModule {
    @JvmField
    val ioDispatcherProvider: Provider<CoroutineDispatcher> = Provider { Dispatchers.IO }
}
