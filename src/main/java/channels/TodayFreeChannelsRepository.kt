package channels

import result.Outcome

/** The channels free to play today. */
interface TodayFreeChannelsRepository {
    /** A success holds today's free channels as a list of [app.channels.Channel]. */
    suspend fun getTodayFreeChannels(): Outcome
}
