package app.belletix

import app.schedule.Show

/**
 * Matches by id, not instance equality, against the given followed list.
 */
private suspend fun ShowDetailsViewModel.checkShowFollowedCoroutine(shows: List<Show>) {
    val isFollowed = shows.any { it.id == show.id }

    completeIsFollowedState(isFollowed)
}
