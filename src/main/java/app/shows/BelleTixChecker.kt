package app.shows

import app.follow.FollowItemSync
import app.schedule.Show

class BelleTixChecker(private val belleTixManager: FollowItemSync) {
    // The component builds one for the followed-shows list (0) and one for the show screens (1);
    // both ask the same member's follows.
    constructor(belleTixManager: FollowItemSync, kind: Int) : this(belleTixManager)

    /**
     * A null answer from isFollowingItem counts as not followed.
     */
    suspend fun isFollowed(item: Show): Boolean = belleTixManager.isFollowingItem(item) == true
}
