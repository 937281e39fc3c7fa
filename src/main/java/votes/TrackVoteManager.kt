package votes

import app.cache.VoteCache
import app.result.Result
import app.tracks.TrackVoteRepository
import app.vote.TrackVote
import app.vote.TrackVoteUpdate
import app.vote.VoteUpdateType
import result.Outcome

/** The signed-in member's track votes, loaded through [repository]. */
open class TrackVoteManager(@JvmField val repository: TrackVoteRepository) {
    /** The votes last loaded, read when a track's vote direction is worked out. */
    @JvmField
    val cache = VoteCache()

    /** The first page of [memberId]'s votes; a successful load replaces the cached votes. */
    suspend fun loadVotes(memberId: Long): Outcome {
        val outcome = repository.loadVotes(memberId, 0, PAGE_SIZE)
        if (outcome is Result.Success) {
            cache.store.items = outcome.value.map { TrackVoteUpdate(it as TrackVote, VoteUpdateType.ADD) }
        }
        return outcome
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
