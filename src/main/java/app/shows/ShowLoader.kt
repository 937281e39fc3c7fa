package app.shows

import app.follow.FollowItemSync
import app.ordering.ShowOrdering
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
}
