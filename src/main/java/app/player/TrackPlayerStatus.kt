/*
 * Reacts to a player status update. It may stop the playback service, always publishes the current
 * lock state, and calls updateContext only when the context differs from the last one seen.
 */
package app.player

import app.player.monitor.TrackPlayerStatus
import com.obrezo.app.TrackPlayerService
import app.player.PlaybackState as LockState

internal suspend fun PlayerViewModel.trackPlayerStatus(trackPlayerStatus: TrackPlayerStatus?) {
    logger.log("trackPlayerStatus updated: $trackPlayerStatus")
    val currentStatus = updatePlayerStatus()
    // The stop intent is sent only on a change into LOCKED while the player is neither buffering
    // nor trying to play, so repeated LOCKED updates don't resend it.
    if (trackPlayerStatus != null &&
        !trackPlayerStatus.isBuffering &&
        !trackPlayerStatus.isTryingToPlay &&
        (currentStatus == LockState.LOCKED) &&
        currentStatus != mutablePlayerStatus.value
    ) {
        val context = playbackServiceCleaner.context
        context.startService(TrackPlayerService.createStopIntent(context))
    }
    mutablePlayerStatus.value = currentStatus
    val currentPlayerContext = playerContextUseCase.contextHolder.current()
    if (currentPlayerContext != lastPlayerContext) {
        // Stored before updateContext, so a later equal context is skipped.
        lastPlayerContext = currentPlayerContext
        updateContext(currentPlayerContext)
    }
}
