package votes

import app.vote.FunctionAdapter
import app.vote.TrackVote
import likes.UpVotesListener
import upvotes.VoteRepository

/** Follows the member's up-voted tracks: the screens register on [repository]'s listeners. */
class OnTrackUpVotesUpdateUseCase(@JvmField val repository: VoteRepository) {
    /**
     * Drops every registration of [listener], whether it was added as it is or wrapped as an
     * up-votes listener, so a cleared screen hears no more updates.
     */
    fun removeListener(listener: (List<TrackVote>) -> Unit) {
        repository.listeners.removeAll {
            val function = (it as? FunctionAdapter)?.function
            function === listener || (function as? UpVotesListener)?.listener === listener
        }
    }
}
