package app.shows

import app.follow.FollowItemSync
import app.schedule.Show

class BelleTixChecker(private val belleTixManager: FollowItemSync) {
    /**
     * A null answer from isFollowingItem counts as not followed.
     */
    suspend fun isFollowed(item: Show): Boolean = belleTixManager.isFollowingItem(item) == true
}
