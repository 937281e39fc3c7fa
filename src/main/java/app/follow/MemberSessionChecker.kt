package app.follow

import app.channels.Channel
import billing.BillingClient
import app.result.Failure
import result.Outcome as Result
import app.result.Result.Success
import app.media.source.MemberSessionRepositoryImpl
import app.pagecache.syncChannels

class MemberSessionChecker(
    private val dispatcherSyncRepository: app.pagecache.ChannelRepository,
    private val store: MemberSessionManager
) : channels.FollowedChannelsRepository, ListenerHost {

    val enabled = BillingClient(false)

    // Each follow or unfollow that goes through is told to the listeners (the registration
    // prompt's), true on a follow.
    private val follows = BillingClient(true)

    fun addListener(listener: (Boolean) -> Unit) = follows.addListener(listener)

    fun removeListener(listener: (Boolean) -> Unit) = follows.removeListener(listener)

    /** The callbacks added here are the ones the followed channels are posted to. */
    override fun getListeners(): MutableList<billing.Consumer> = enabled.listeners

    fun getCurrentSession(): Member? {
        return store.sessionState.value?.member
    }

    /**
     * Ensures that the given [channel] is part of the current member session.
     * If the session has no channel with the given [channel]'s id, the channel is added to the session.
     */
    suspend fun confirmSession(channel: Channel): Result {

        val memberSession = getCurrentSession() ?: return Failure(NotLoggedInException())

        // A failed lookup is passed on: read as an empty list, the new channel would be saved as the
        // only one.
        val lookup = dispatcherSyncRepository.syncChannels(memberSession)
        if (lookup is Failure) return lookup
        val sessionChannels = lookup.getOrDefault(emptyList())
        if (sessionChannels.any { it.id == channel.id }) {
            // channel is already part of the session, do nothing
            return Success(Unit)
        }

        // channel is not part of the session, add it in front of the session channels and save them
        val updatedChannels = mutableListOf(channel)
        updatedChannels.addAll(sessionChannels)
        return updateSessionUsers(memberSession.memberId, updatedChannels.toList())
            .also { if (it is Success) follows.post(true) }
    }

    /**
     * The channels the signed-in member follows; with no member session it fails, as the other
     * session calls do.
     */
    override suspend fun getFollowedChannels(): app.result.Result<List<Channel>> {
        val memberSession = getCurrentSession() ?: return Failure(NotLoggedInException())
        return dispatcherSyncRepository.syncChannels(memberSession)
    }

    /**
     * @return false if there is no member session,
     *          true if channel ids are stored for the member,
     *          otherwise whether the session has followed channels, null if it has none listed
     */
    suspend fun isSessionValid(): Boolean? {
        val memberSession = getCurrentSession() ?: return false

        val userChannelIds = dispatcherSyncRepository.fetchChannelIds(memberSession.memberId).getOrNull()

        // A stored but empty id list falls through to the session's followed channels, as does a
        // failed lookup.
        return if (userChannelIds != null && userChannelIds.isNotEmpty()) {
            true
        } else {
            // fall back to the channels followed in the member session
            val invalidMemberSession = getCurrentSession()
                ?.networkFollowedChannels
                ?.isNotEmpty() ?: return null

            invalidMemberSession
        }
    }

    /**
     * @return whether the given channel is part of the current member session,
     * false if there is no session, null if no channel ids are known
     */
    suspend fun isUserInSession(channel: Channel): Boolean? {
        val memberSession = getCurrentSession() ?: return false

        // Stored ids win; the session's followed channels are used only when the lookup fails, and
        // null means neither is known.
        val sessionChannelIds = dispatcherSyncRepository.fetchChannelIds(memberSession.memberId).getOrNull() ?:
        getCurrentSession()?.networkFollowedChannels?.map { (it as ChannelPosition).channelId }
        return sessionChannelIds?.contains(channel.id)
    }

    /**
     * Removes the channel with the given [channel] id from the current member session.
     */
    suspend fun removeInvalidSession(channel: Channel): Result {
        val memberSession = getCurrentSession() ?: return Failure(NotLoggedInException())

        val lookup = dispatcherSyncRepository.syncChannels(memberSession)
        // A failed lookup is passed on, not returned as a success that removed nothing.
        if (lookup is Failure) return lookup
        val sessionChannels = lookup.getOrDefault(emptyList())
        if (sessionChannels.any { it.id == channel.id }) {
            val updatedChannels = sessionChannels.filter { it.id != channel.id }
            return updateSessionUsers(memberSession.memberId, updatedChannels)
                .also { if (it is Success) follows.post(false) }
        }
        // channel is not part of the session, do nothing
        return Success(Unit)
    }

    /**
     * Makes [channelIds] the member's followed channels, in the order given; ids of channels that
     * are not in the catalog are left out, and no list at all follows none.
     */
    suspend fun updateFollowedChannels(memberId: Long, channelIds: List<Long>?): Result {
        val ids = channelIds.orEmpty()
        // A failed channel lookup is passed on, not sent as following none.
        val lookup = dispatcherSyncRepository.channelFiltersRepository.fetchEntries("default")
        if (lookup is Failure) return lookup
        val found = dispatcherSyncRepository.loadChannelsByIds(ids.mapIndexed { index, id -> ChannelPosition(id, index) })
        return updateSessionUsers(memberId, ids.mapNotNull { id -> found.find { it.id == id } })
    }

    /**
     * Updates the member session with the given [memberId] and [channels].
     * [channels] is the new list of channels followed by the member.
     * @return a Result object indicating the success or failure of the operation
     */
    private suspend fun updateSessionUsers(memberId: Long, channels: List<Channel>): Result {
        // save the channel ids of the member
        val saveChannelResult = dispatcherSyncRepository.saveChannelIds(memberId, channels)
        // If saving the ids fails, the session is left unchanged and nothing is posted.
        if (saveChannelResult !is Success) {
            return saveChannelResult
        }

        // Update channel ids in member session
        val memberSession = store.sessionState.value
        // With no session loaded, the saved ids still count as success, but no channels are
        // posted.
        if (memberSession?.member == null) {
            return saveChannelResult
        }

        // Just add ordinal information to the channels
        val params = channels.mapIndexed { index, channel -> ChannelPosition(channel.id, index) }
        val updatedSession = memberSession.copy(
            member = memberSession.member.copy(
                networkFollowedChannels = params
            )
        )

        // Save the updated session
        (store.store as MemberSessionRepositoryImpl).saveSession(updatedSession)

        // publish the updated channels
        enabled.post(channels)
        return saveChannelResult
    }

    /** At sign-out the member follows no channels any more; listeners are told so. */
    fun clear() {
        enabled.post(emptyList<Channel>())
    }

    /** The followed-channels use case reads through this, on the channel list's dispatcher. */
    val service = FollowedChannelsService(dispatcherSyncRepository)
}
