package app.channels.data

import app.channels.ChannelFilter
import app.result.Result

/**
 * The channel filters (popular, followed, a style) with the channels each one holds; Success(null)
 * when no filter has the key.
 */
interface ChannelFilterRepository {
    suspend fun getChannelFilter(key: String): Result<ChannelFilter?>
}
