package usecase

import kotlinx.coroutines.flow.StateFlow

/** The track playing now: a [playback.ChannelTrack], a [playback.EpisodeTrack] or null. */
interface CurrentTrackHolder {
    val currentTrack: StateFlow<Any?>
}
