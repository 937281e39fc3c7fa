package upvotes

import app.tracks.TrackVoteRepository
import app.vote.TrackVote
import billing.Consumer
import java.util.concurrent.CopyOnWriteArrayList
import votes.TrackVoteManager

/**
 * The member's track votes, as the vote use cases load them, with the screens that follow the
 * member's up-votes. One instance serves the whole app, so every screen sees the same listeners.
 */
class VoteRepository(repository: TrackVoteRepository) : TrackVoteManager(repository) {
    // A screen adds its listener each time its view is made, possibly while an update walks the
    // list, so the list is copied on write.
    @JvmField val listeners: MutableList<Consumer> = CopyOnWriteArrayList()

    // Each screen following the up-votes is handed the whole list whenever a load or a vote changes it.
    override fun onVotesChanged(votes: List<TrackVote>) {
        listeners.forEach { it.accept(votes) }
    }
}
