package app.cache

import app.vote.TrackVoteUpdate

/**
 * The signed-in member's track votes as last known on this device, each with whether it stands
 * (ADD) or was taken back (REMOVE). A vote read from here wins over the track's own voter lists,
 * which lag behind the member's latest votes.
 */
class VoteCache {
    @JvmField
    val store = Store()

    class Store {
        // Replaced whole, never changed in place, so a reader iterates one consistent list.
        @Volatile
        @JvmField
        var items: List<TrackVoteUpdate> = emptyList()
    }
}
