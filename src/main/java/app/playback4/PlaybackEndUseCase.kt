/*
 * Ends playback on a player by first syncing cast playback. For a playlist context whose player
 * was not already awaiting a track change, it marks the status ended, clears the playlist source
 * and reads the next item. For a radio context it requests focus.
 */
package app.playback4

import logging.Logger2
import app.follow.FollowSyncPair
import app.playback.BaseTrackPlayer
import app.player.monitor.PlayerContextHolder
import app.player.monitor.PlayerContextType
import app.session.PlaylistTrackLoader
import catalog.ItemHolder
import app.playlist.PlaylistPlaybackStatus as Track

class PlaybackEndUseCase(
    private val playbackRepository: PlayerContextHolder,
    private val playlistRepository: PlaylistTrackLoader,
    private val radioRepository: FollowSyncPair,
    private val playbackStatusHolder: ItemHolder
) {
    private val logger = Logger2("PlaybackEndUseCase")

    suspend fun endPlayback(player: BaseTrackPlayer) {
        // Sampled before syncCastPlayback runs, so the playlist branch below uses this earlier
        // value.
        val isAlreadyCleared = player.awaitingTrackChange
        player.syncCastPlayback()
        logger.log("isAlreadyCleared: $isAlreadyCleared")

        when (playbackRepository.current()?.type) {
            PlayerContextType.Playlist -> {
                if (!isAlreadyCleared) {
                    playbackStatusHolder.item = Track.ENDED
                    playlistRepository.repository.clearSource()
                    radioRepository.secondarySource.readNext()
                }
            }

            else -> Unit
        }

        // The context is read again here, so its type at this point decides whether focus is
        // requested.
        when(playbackRepository.current()?.type){
            PlayerContextType.Radio -> player.requestFocusIfAllowed()
            else -> Unit
        }
    }
}
