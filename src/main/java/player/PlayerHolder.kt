package player

import playlists.PlaylistStarter
import result.Outcome

/**
 * What plays a playlist for the screens: by its slug for a link, or by its id for a list's play
 * button. A success holds true once the playlist plays, false when no playlist has that id.
 */
interface PlayerHolder : PlaylistStarter {
    suspend fun playPlaylist(playlistId: Long): Outcome
}
