package app.sync

import app.result.Result
import app.vote.TrackVoteUpdate
import app.vote.VoteUpdateType
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the member's votes from the server and puts them in the store in place of what it held,
 * each as an added vote, so the repository reads them back from the store as it reads local ones.
 * A failed fetch leaves the store as it was and is passed on.
 */
class UpdateListContinuation(
    private val repository: SyncRepository,
    private val memberId: Long,
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val votes = mutableListOf<TrackVoteUpdate>()
        // The API counts its pages from 1.
        var page = 1
        while (true) {
            when (val result = repository.prefs.loadVotes(memberId, page, PAGE_SIZE)) {
                is Result.Success -> {
                    result.value.mapTo(votes) { TrackVoteUpdate(it, VoteUpdateType.ADD) }
                    if (result.value.size < PAGE_SIZE) break
                    page++
                }
                is Result.Failure -> return result
            }
        }
        repository.store.votes = votes
        return Result.Success(Unit)
    }

    private companion object {
        // The member's votes are read in pages of this size, as elsewhere.
        const val PAGE_SIZE = 50
    }
}
