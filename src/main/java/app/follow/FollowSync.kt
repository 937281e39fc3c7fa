package app.follow

import app.result.Failure
import app.result.Result
import app.result.Success
import billing.BillingClient as UpdateNotifier
import app.ordering.ShowOrdering
import app.follow.Follow as ChannelDao
import catalog.Playlist

/**
 * Manages the current member's follows of [Playlist] items.
 */
class FollowSync(
    val remoteSource: ChannelDao,
    val store: MemberSessionManager,
) {

    @JvmField
    val pending = UpdateNotifier(false)

    // Each follow or unfollow that goes through is told to the listeners (the registration
    // prompt's), true on a follow.
    private val follows = UpdateNotifier(true)

    fun addListener(listener: (Boolean) -> Unit) = follows.addListener(listener)

    fun removeListener(listener: (Boolean) -> Unit) = follows.removeListener(listener)

    /**
     * Returns the member's unique identifier, or null if not logged in.
     */
    fun getLastSyncTime(): Long? = store.sessionState.value?.member?.memberId

    /**
     * Follows a playlist by adding it to the remote follow list for the current member.
     * Succeeds without a remote change if it is already followed.
     */
    suspend fun addFollow(item: Playlist): Result<Unit> {
        val memberId = getLastSyncTime() ?: return Failure(NotLoggedInException())

        // A failed fetch counts as an empty list, so the add still goes ahead rather than failing
        // here.
        val existing = remoteSource.fetchFollowings(memberId, ShowOrdering.FOLLOW_DATE)
            .getOrNull() ?: emptyList()
        // Matching is by id only, so a differently populated copy of the same playlist counts as
        // followed.
        if (existing.any { it.id == item.id }) {
            return Success(Unit)
        }

        val result = remoteSource.addFollowing(memberId, item)
        // Listeners are notified only after a confirmed remote change, never on the early return
        // or on failure.
        if (result is Success) pending.publish(result.value)
        if (result is Success) follows.post(true)

        // The remote payload is dropped; callers only learn success or the original exception.
        return when (result) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.exception)
        }
    }

    /**
     * Unfollows a playlist by removing it from the remote follow list for the current member.
     * Succeeds without a remote change if it is not followed.
     */
    suspend fun removeFollow(item: Playlist): Result<Unit> {
        val memberId = getLastSyncTime() ?: return Failure(NotLoggedInException())

        // A failed fetch is returned as the failure, without calling the
        // remote side.
        val existing = remoteSource.fetchFollowings(memberId, ShowOrdering.FOLLOW_DATE)
            .fold({ it }, { return Failure(it) })
        if (existing.none { it.id == item.id }) {
            return Success(Unit)
        }

        val result = remoteSource.removeFollowing(memberId, item)
        if (result is Success) pending.publish(result.value)
        if (result is Success) follows.post(false)

        return when (result) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.exception)
        }
    }

    /**
     * Checks whether the given playlist is in the follow list of the logged-in member.
     * Returns false when nobody is logged in and null when the list could not be fetched.
     */
    suspend fun isFollowing(item: Playlist): Boolean? {
        // No member gives false, a failed fetch gives null, so callers can tell the two apart.
        val memberId = getLastSyncTime() ?: return false

        return remoteSource.fetchFollowings(memberId, ShowOrdering.FOLLOW_DATE)
            .getOrNull()
            ?.any { it.id == item.id }
    }

    /**
     * The follows are kept remotely, for the member; after a sign-out the screens that show them
     * are told to read them again, and find none.
     */
    fun clear() {
        pending.publish(Unit)
    }
}
