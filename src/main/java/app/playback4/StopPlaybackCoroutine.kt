/*
 * Stops local playback and, when a cast session is connected, the remote media client as well.
 * When shouldRelease is set it also locks content. It then publishes a null track, a null status
 * and a queue reset event to the player info streams.
 */
package app.playback4

import app.player.monitor.PlayerResetEvent

class StopPlaybackCoroutine(
    private val playerHolder: PlaybackController,
    private val shouldRelease: Boolean
) {
    suspend fun run() {
        with(playerHolder) {
            trackPlayer.stopPlayback()
            trackPlayer.syncCastPlayback()
            if (castProvider.isCastConnected()) {
                castProvider.logger.debug("stop: stopping cast session")
                // The safe call skips the remote stop when no remote media client is returned.
                castProvider.remoteMediaClient()?.stop()
            }
            if (shouldRelease) {
                contentAvailabilityManager.lockContentIfNeeded()
            }
            with(trackPlayerInfoSink) {
                trackStream.publish(null)
                statusStream.publish(null)
                queueStream.publish(PlayerResetEvent.INSTANCE)
            }
        }
    }
}
