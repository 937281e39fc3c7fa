package channels

import app.channel2.ChannelRepository
import app.channels.filter.ChannelFilterMapping
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Outcome

/**
 * Today's free channels as the channels database keeps them: the stored free channel keys, each
 * with its stored channel. A failed read of the database is handed on as a failure. Given the
 * API's today-free filter, the channel screens' use case asks the API, and what it answers is kept
 * for the lock checks, which read the stored keys.
 */
class StoredTodayFreeChannelsRepository @JvmOverloads internal constructor(
    // The channel repository is internal to the module, so the constructor is too.
    private val channelRepository: ChannelRepository,
    private val todayFreeFilter: ChannelFilterMapping? = null,
) : TodayFreeChannelsRepository {
    override suspend fun getTodayFreeChannels(): Outcome =
        try {
            val fetched = todayFreeFilter?.invoke()
            // The database refuses the main thread, which the screens call from.
            withContext(Dispatchers.IO) {
                if (fetched is Success) channelRepository.saveTodayFreeChannels(fetched.value)
                fetched ?: Success(channelRepository.getTodayFreeChannels())
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Failure(exception)
        }
}
