package playback

import app.schedule.Episode
import app.schedule.Show
import result.Outcome

/** Starts an on-demand episode. */
interface EpisodePlayer {
    /** A success once the episode is playing; a failure with the reason otherwise. */
    suspend fun play(show: Show, episode: Episode): Outcome
}
