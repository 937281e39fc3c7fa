package app.belletix

/**
 * Follows or unfollows the current show.
 */
internal suspend fun ShowDetailsViewModel.followToggle(follow: Boolean) {
    // Only follow or unfollow is called, never both.
    if (follow) {
        followShowUseCase.follow(show)
    } else {
        getShowUseCase.unfollow(show)
    }
}
