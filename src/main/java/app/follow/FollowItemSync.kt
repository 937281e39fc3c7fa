package app.follow

import app.result.Failure
import app.result.Result
import app.result.Result.Success
import billing.BillingClient as UpdateNotifier
import app.ordering.ShowOrdering
import app.pagecache.ContactRepository
import app.schedule.Show
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Manages the current member's follows of [Show] items.
 */
class FollowItemSync(
    val remoteSource: ContactRepository,
    val store: MemberSessionManager,
) {

    companion object {
        /**
         * Also used as the first value of followingState.
         */
        val followDate: ShowOrdering = ShowOrdering.FOLLOW_DATE
    }

    val pending = UpdateNotifier(false)

    // Each follow or unfollow that goes through is told to the listeners (the registration
    // prompt's), true on a follow.
    private val follows = UpdateNotifier(true)

    fun addListener(listener: (Boolean) -> Unit) = follows.addListener(listener)

    fun removeListener(listener: (Boolean) -> Unit) = follows.removeListener(listener)

    /**
     * Fetches below always pass FOLLOW_DATE and never read this state.
     */
    val followingState: MutableStateFlow<ShowOrdering> = MutableStateFlow(followDate)
    /** Observable ordering, starting at [followDate]. */
    val followingFlow: StateFlow<ShowOrdering> = followingState

    /**
     * Returns the member's unique identifier, or null if not logged in.
     */
    fun getLastSyncTime(): Long? = store.sessionState.value?.member?.memberId

    /**
     * Follows an item by adding it to the remote follow list for the current member.
     */
    suspend fun addFollowItem(item: Show): Result<Unit> {
        val memberId = getLastSyncTime() ?: return Failure(NotLoggedInException())

        // Check if already followed on remote
        val existing = remoteSource.fetchContacts(memberId, ShowOrdering.FOLLOW_DATE)
            .getOrNull() ?: emptyList()
        // Matching is by id only, so any copy of the same show counts as followed.
        if (existing.any { it.id == item.id }) {
            return Success(Unit)
        }

        val result = remoteSource.addContact(memberId, item)
        // Listeners are notified only after a confirmed remote change, never on the early return
        // or on failure.
        if (result is Success) pending.publish(result.value)
        if (result is Success) follows.post(true)

        return when (result) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.exception)
        }
    }

    /**
     * Unfollows an item by removing it from the remote follow list for the current member.
     */
    suspend fun removeFollowItem(item: Show): Result<Unit> {
        val memberId = getLastSyncTime() ?: return Failure(NotLoggedInException())

        // Check if not followed on remote
        val existing = remoteSource.fetchContacts(memberId, ShowOrdering.FOLLOW_DATE)
            .fold({ it }, { return Failure(it) })
        if (existing.none { it.id == item.id }) {
            return Success(Unit)
        }

        val result = remoteSource.removeContact(memberId, item)
        if (result is Success) pending.publish(result.value)
        if (result is Success) follows.post(false)

        // The remote payload is dropped; callers only learn success or the original exception.
        return when (result) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.exception)
        }
    }

    /**
     * Checks whether the given item is in the follow list of the logged-in member.
     * Returns false when nobody is logged in and null when the list could not be fetched.
     */
    suspend fun isFollowingItem(item: Show): Boolean? {
        // No member gives false, a failed fetch gives null.
        val memberId = getLastSyncTime() ?: return false

        return remoteSource.fetchContacts(memberId, ShowOrdering.FOLLOW_DATE)
            .getOrNull()
            ?.any { it.id == item.id }
    }

    /**
     * The follows are kept remotely, for the member; after a sign-out the ordering starts over and
     * the screens that show them are told to read them again, and find none.
     */
    fun unfollowAll() {
        followingState.value = followDate
        pending.publish(Unit)
    }
}
