package app.playlist.cache

import app.model2.ChannelCurrentTrack

/**
 * What a fetch of every channel's current track gave: the tracks, or an error that the repository
 * has already logged.
 */
sealed interface CurrentTracksState

data class CurrentTracksLoaded(val tracks: List<ChannelCurrentTrack>) : CurrentTracksState

object CurrentTracksError : CurrentTracksState
