package app.belletix

import app.schedule.Show

suspend fun ShowViewModel.toggleFollow(channel: Show) {
    // Current follow state picks the direction; the list is reloaded after either branch.
    val isFollowing = isFollowingShowUseCase
        .isFollowed(channel)
    if (isFollowing) {
        unfollowShowUseCase
            .unfollowShow(channel)
    } else {
        followShowUseCase
            .followShow(channel)
    }
    reloadShows()
}
