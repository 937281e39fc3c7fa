/*
 * Handles a lock-icon tap by lock state. LOCKED and FULL_AD_RUNNING call togglePlayback(true) and
 * post any Failure's error. PREMIUM_UPSELL sends tap analytics with the expanded or collapsed
 * source and then dismisses the default context. Other states do nothing.
 */
package app.player

import app.session3.LockIconSource
import app.result.Failure
import app.player.PlaybackState as LockState

internal suspend fun PlayerViewModel.lockIconTapped(isExpanded: Boolean) {
    val lockState = updatePlayerStatus()
    when (lockState) {
        LockState.LOCKED, LockState.FULL_AD_RUNNING -> {
            val result = togglePlaybackUseCase.togglePlayback(true)
            if (result is Failure) {
                postError(result.error)
            }
        }

        LockState.PREMIUM_UPSELL -> {
            sendLockIconTappedAnalyticsUseCase.send(
                if (isExpanded) {
                    LockIconSource.EXPANDED_PLAYER
                } else {
                    LockIconSource.COLLAPSED_PLAYER
                }
            )
            // When defaultContextUseCase is null the dismiss step is skipped.
            defaultContextUseCase?.dismiss()
        }

        else -> {
        }
    }
}
