package playlists

import result.Outcome

/** Starts a playlist by its slug. */
interface PlaylistStarter {
    /** A success holds true once the playlist plays, false when no playlist has that slug. */
    suspend fun startPlaylist(slug: String): Outcome
}
