package playback

import app.model2.Track2
import app.playback.BaseTrackPlayer
import app.playback4.SetPlayerContextUseCase
import app.playback4.TrackPlayerAccessor
import app.playback4.addTracks
import app.playback4.invoke
import app.player.monitor.ShowEpisodePlayerContext
import app.result.Success
import kotlinx.coroutines.withContext
import presentation.PlaybackPresenter
import result.Outcome

/**
 * Plays a show's episode as a tune-in to it: other content playing is stopped and its queue
 * emptied, the episode becomes the player's context (kept for the next start too), its tracks with
 * audio are queued, stamped as the episode's, and the player resumes. The episode carries its
 * tracks, so nothing is fetched.
 */
suspend fun PlaybackPresenter.startEpisode(playerContext: ShowEpisodePlayerContext): Outcome {
    val contextHolder = contextResolver.monitorState.contextHolder
    val trackPlayer = trackPlayerPreferences.first as BaseTrackPlayer
    if (contextHolder.current() != playerContext) {
        // The track player's stop (kind 16), then the queue, on the player's own dispatcher.
        trackPlayerChannelPreferences.execute()
        withContext(trackPlayer.dispatcher) { trackPlayer.trackQueue.playlist.clear() }
    }
    SetPlayerContextUseCase(contextHolder, contextResolver.playerContextDataSource)(playerContext)
    val tracks = playerContext.episode.tracks
        .map { Track2.copy(it as Track2, playerContext.type, null, 4) }
        .filter { it.audioUri() != null }
    TrackPlayerAccessor(trackPlayer).addTracks(tracks)
    // The resume use case (kind 14) starts the player once the tracks are in.
    downloadPreferences.resumePlayback(true)
    return Success(Unit)
}
