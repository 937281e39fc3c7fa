/*
 * Fetches one page of a member's votes from the api, always filtered to "up".
 */
package app.tracks

class UpVoteSuspend(
    private val repository: TrackVoteRepository,
    private val voteId: Long,
    private val page: Int,
    private val size: Int
) {
    suspend operator fun invoke() =
        repository.api.getMemberTrackVotes(voteId, "up", page, size)
}
