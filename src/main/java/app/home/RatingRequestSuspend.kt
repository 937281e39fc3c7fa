package app.home

/**
 * Rating Request.
 * Sets flag to not show again.
 */
suspend fun MainScreenController.ratingRequestSuspend() {
    // The check runs once per controller, even if the request is not shown.
    if (ratingRequestChecked) return
    ratingRequestChecked = true

    // A null presenter skips the prompt, but the flag stays set.
    if (shouldShowRatingRequestUseCase.repository.shouldShow()) {
        ratingRequestPresenter?.showRatingRequest()
    }
}
