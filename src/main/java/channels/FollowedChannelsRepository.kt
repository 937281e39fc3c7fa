package channels

import result.Outcome

/** The channels the member follows. */
interface FollowedChannelsRepository {
    /** A success holds the followed channels as a list of [app.channels.Channel]. */
    suspend fun getFollowedChannels(): Outcome
}
