package channels

import app.channel2.ChannelRepository
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.CancellationException
import result.Outcome

/**
 * Today's free channels as the channels database keeps them: the stored free channel keys, each
 * with its stored channel. A failed read of the database is handed on as a failure.
 */
class StoredTodayFreeChannelsRepository internal constructor(
    // The channel repository is internal to the module, so the constructor is too.
    private val channelRepository: ChannelRepository,
) : TodayFreeChannelsRepository {
    override suspend fun getTodayFreeChannels(): Outcome =
        try {
            Success(channelRepository.getTodayFreeChannels())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Failure(exception)
        }
}
