/*
 * Decides what a skip request from the expanded player does. A locked listener on a live channel
 * that is free today gets a placeholder skip state, and a locked player gets a disabled one.
 * Otherwise a stream that qualifies triggers the skip use case. Its decision feeds both the
 * observed skip state and the stored display state, and a failure posts UNABLE_TO_SKIP.
 */
package app.player

import app.content.availability.ContentLockState
import app.context.LivePlaybackState
import app.playback4.SkipUseCaseResult
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerInfoStreams
import app.result.Failure
import app.result.Success
import app.skip.model.FirstLiveShowSkip
import app.skip.model.FirstSkipFree
import app.skip.model.NoSkipsFree
import app.skip.model.NoSkipsPremium
import app.skip.model.SkipDisabled
import app.skip.model.SkipDecision
import app.skip.model.SkipPlaceholderState
import app.skip.model.SkipDecision as SkipState

internal suspend fun ExpandedPlayerViewModel.skipTrack() {
    // This check comes before the lock and stream checks, so a free-today live channel always gets
    // the primary placeholder.
    if (isFreeLiveChannelToday()) {
        val value = SkipPlaceholderState.primary
        mutableLiveChannelStateLiveData.value = value
        logger2.log("_trackSkipState.value = ${mutableLiveChannelStateLiveData.value}")
        return
    }
    if (isPlayerLockedUseCase.isLocked()) {
        val value = SkipDisabled.INSTANCE
        mutableLiveChannelStateLiveData.value = value
        logger2.log("_trackSkipState.value = ${mutableLiveChannelStateLiveData.value}")
        return
    }
    // The skip goes on only when the stream is not playing, has a status, is not buffering and is
    // trying to play; any other case returns without publishing anything.
    val stream = getTrackPlayerInfoStream()
    if (stream.isPlaying()) return
    if (stream.getStatus() == null) return
    val status = stream.getStatus()
    if (status != null && status.isBuffering) return
    val status2 = stream.getStatus()
    if (status2 != null && !status2.isTryingToPlay) return
    val skipRepo = skipUseCase
    when (val result = skipRepo.skipTrack()) {
        is Success -> {
            val value = result.value
            val state = value.state
            // The display state starts as disabled and stays so for NoSkipsFree, NoSkipsPremium
            // and FirstLiveShowSkip. FirstSkipFree turns it into the secondary placeholder only
            // when moreSkipsAvailable is true, and any other decision is shown as it is. For
            // example, FirstSkipFree with moreSkipsAvailable false displays disabled.
            var displayState: SkipState = SkipDisabled.INSTANCE
            when (state) {
                is NoSkipsFree, is NoSkipsPremium, is FirstLiveShowSkip -> {}
                is FirstSkipFree -> {
                    if (state.moreSkipsAvailable) {
                        displayState = SkipPlaceholderState.secondary
                    }
                }
                else -> { displayState = state }
            }
            playbackDisplayState = displayState
            // Observers get the raw decision even where the stored display state differs from it.
            mutableLiveChannelStateLiveData.value = state
            logger2.log("_trackSkipState.value = $state")
        }
        is Failure -> {
            postError(MediaPlayerController.UNABLE_TO_SKIP)
        }
    }
}

// A locked listener playing a live channel that is free today: the counterpart of
// isRestrictedLiveChannel, whose checks it makes in the same order.
suspend fun ExpandedPlayerViewModel.isFreeLiveChannelToday(): Boolean {
    if (getContentAvailabilityUseCase.repository.lockState !is ContentLockState) {
        return false
    }
    if (!(isPlayingLiveUseCase.delegate as LivePlaybackState).isLive()) {
        return false
    }
    // A null context, or any context that is not an album source, gives false.
    val channelContent = playerContextUseCase.contextHolder.current() as? AlbumPlaybackSource ?: return false
    return isChannelFreeTodayUseCase.isFreeToday(channelContent.channel)
}

// The skip reads the player's streams and the skip's outcome under these names.
private fun ExpandedPlayerViewModel.getTrackPlayerInfoStream(): PlayerInfoStreams = trackPlayerInfoStream

private val SkipUseCaseResult.state: SkipDecision get() = skipDecision
