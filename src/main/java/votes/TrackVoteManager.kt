package votes

import app.cache.VoteCache
import app.result.Result
import app.tracks.TrackVoteRepository
import app.vote.TrackVote
import app.vote.TrackVoteUpdate
import app.vote.VoteType
import app.vote.VoteUpdateType
import result.Outcome

/** The signed-in member's track votes, loaded through [repository]. */
open class TrackVoteManager(@JvmField val repository: TrackVoteRepository) {
    /** The votes last loaded or given since, read when a track's vote direction is worked out. */
    @JvmField
    val cache = VoteCache()

    /** The first page of [memberId]'s votes; a successful load replaces the cached votes. */
    suspend fun loadVotes(memberId: Long): Outcome {
        val outcome = repository.loadVotes(memberId, 0, PAGE_SIZE)
        if (outcome is Result.Success) {
            cache.store.items = outcome.value.map { TrackVoteUpdate(it as TrackVote, VoteUpdateType.ADD) }
            pagesLoaded = 1
            onVotesChanged(outcome.value)
        }
        return outcome
    }

    // Pages of votes held so far: the next page asked for is the one after them.
    private var pagesLoaded = 0

    /**
     * The next page of [memberId]'s votes, added to the cached ones. The success holds whether a
     * further page may follow, as it may while pages come back full.
     */
    suspend fun fetchVotes(memberId: Long): Result<Boolean> {
        return when (val outcome = repository.loadVotes(memberId, pagesLoaded, PAGE_SIZE)) {
            is Result.Success -> {
                cache.store.items = cache.store.items + outcome.value.map { TrackVoteUpdate(it, VoteUpdateType.ADD) }
                pagesLoaded++
                onVotesChanged(cache.store.items.distinctBy { it.trackVote.track.id }.filter { it.voteUpdateType == VoteUpdateType.ADD && it.trackVote.voteType == VoteType.UP }.map { it.trackVote })
                Result.Success(outcome.value.size == PAGE_SIZE)
            }
            is Result.Failure -> outcome
        }
    }

    /**
     * A vote given or taken back on this device stands for its track at once, ahead of the loaded
     * votes: it is sent after a delay, and the track's voter lists lag behind it. The screens
     * following the up-votes are told the likes that stand with it, as after a load.
     */
    fun record(update: TrackVoteUpdate) {
        cache.store.items = listOf(update) + cache.store.items.filterNot { it.trackVote.track.id == update.trackVote.track.id }
        onVotesChanged(cache.store.items.filter { it.voteUpdateType == VoteUpdateType.ADD && it.trackVote.voteType == VoteType.UP }.map { it.trackVote })
    }

    /** Starts the pages over: the next fetch loads the first page in place of the votes held. */
    fun refreshVotes() {
        pagesLoaded = 0
        cache.store.items = emptyList()
    }

    /** Told the votes held each time a load, or a vote given or taken back here, has changed them. */
    protected open fun onVotesChanged(votes: List<TrackVote>) {
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
