package likes

import app.vote.TrackVote

/** The likes screen's listener for the member's up-voted tracks: hands each new list to [listener]. */
class UpVotesListener(@JvmField val listener: (List<TrackVote>) -> Unit) : (List<TrackVote>) -> Unit {
    override fun invoke(trackVotes: List<TrackVote>) {
        listener(trackVotes)
    }
}
