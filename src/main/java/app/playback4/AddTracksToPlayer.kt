package app.playback4

import app.model2.Track2
import app.player.monitor.SimplePlayerState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import kotlinx.coroutines.withContext
import monitor.TrackWrapper

/**
 * Queues the tracks after those the player has, each as a media item of its audio carrying the
 * track (idle until the player reaches it) as its tag, where the queue reads it back, and ending
 * at the track's length where the track knows it. A play asked for while the queue was empty
 * starts once the tracks are in. Runs on the player's dispatcher, where ExoPlayer and its sources
 * are touched.
 */
suspend fun TrackPlayerAccessor.addTracks(tracks: List<Track2>) = withContext(trackPlayer.dispatcher) {
    val player = trackPlayer
    player.trackLogger.debug("addTracks: ${tracks.size} tracks")
    val factory = ProgressiveMediaSource.Factory(player.trackRepository.dataSourceFactory)
    for (track in tracks) {
        val uri = track.audioUri() ?: continue
        val item = MediaItem.Builder()
            .setMediaId(track.id.toString())
            .setUri(uri.toString())
            .setTag(TrackWrapper(track, SimplePlayerState.IDLE))
            .build()
        val source = factory.createMediaSource(item)
        val lengthUs = track.length?.millis?.times(1000) ?: C.TIME_END_OF_SOURCE
        player.trackQueue.playlist.addMediaSource(ClippingMediaSource(source, 0, lengthUs))
    }
    if (player.isInitialized) {
        player.isInitialized = false
        player.play(true)
    }
}
