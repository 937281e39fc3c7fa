package playback

import app.schedule.Episode
import app.schedule.Show

/** An on-demand episode of a show as the current track. */
data class EpisodeTrack(@JvmField val show: Show, @JvmField val episode: Episode)
