package app.follow

import api.trackvotes.FollowedItemsApi
import kotlinx.coroutines.CoroutineDispatcher
import result.Outcome

/** Reads a member's followed channels from the API, on [dispatcher]. */
class FollowedChannelsService(
    private val api: FollowedItemsApi,
    @JvmField val dispatcher: CoroutineDispatcher
) {
    /** The member's followed channels as the API lists them. */
    suspend fun fetchFollowedChannels(member: Member): Outcome =
        api.getFavoriteChannels(member.memberId) as Outcome
}
