package app.belletix

import app.schedule.Show

/**
 * Result of unfollowing is ignored here; no state is updated.
 */
private suspend fun BelleTixViewModel.unfollowShowCoroutine(show: Show) {
    unfollowShowUseCase.unfollowShow(show)
}
