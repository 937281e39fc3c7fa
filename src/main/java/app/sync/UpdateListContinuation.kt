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

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> =
        when (val result = repository.prefs.loadVotes(memberId, 0, PAGE_SIZE)) {
            is Result.Success -> {
                repository.store.votes = result.value.map { TrackVoteUpdate(it, VoteUpdateType.ADD) }
                Result.Success(Unit)
            }
            is Result.Failure -> result
        }

    private companion object {
        // One page as large as the member's vote list is read elsewhere.
        const val PAGE_SIZE = 50
    }
}
