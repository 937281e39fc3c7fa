package votes

import app.tracks.TrackVoteRepository
import result.Outcome

/** The signed-in member's track votes, loaded through [repository]. */
open class TrackVoteManager(@JvmField val repository: TrackVoteRepository) {
    /** The first page of [memberId]'s votes. */
    suspend fun loadVotes(memberId: Long): Outcome = repository.loadVotes(memberId, 0, PAGE_SIZE)

    private companion object {
        const val PAGE_SIZE = 50
    }
}
