package channels

import result.Outcome

/** The channel lists by filter key ("default", "popular" or a style's key). */
interface ChannelsRepository {
    /** A success holds the filter with its channels ([app.channels.ChannelFilter]). */
    suspend fun getChannelList(key: String): Outcome
}
