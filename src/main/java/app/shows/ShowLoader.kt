package app.shows

import app.follow.FollowItemSync
import app.follow.NotLoggedInException
import app.ordering.ShowOrdering
import app.result.Failure
import app.result.Result
import app.schedule.Show
import kotlinx.coroutines.flow.StateFlow

/**
 * The followed-shows screens' loader over the member's show follows; [kind] tells which screen
 * built it (0 the followed-shows list, 1 its context menu's header).
 */
class ShowLoader(
    @JvmField val followItemSync: FollowItemSync,
    @JvmField val kind: Int,
) {
    // The followed-shows list reloads whenever the member picks another ordering.
    fun observeShowOrdering(): StateFlow<ShowOrdering> = followItemSync.followingFlow

    // The member's followed shows in the given ordering, as the follows store keeps them; with
    // nobody signed in there is no list to read, as for a follow or an unfollow.
    suspend fun getBelleTix(ordering: ShowOrdering): Result<List<Show>> {
        val memberId = followItemSync.getLastSyncTime() ?: return Failure(NotLoggedInException())
        return followItemSync.remoteSource.fetchContacts(memberId, ordering)
    }
}
