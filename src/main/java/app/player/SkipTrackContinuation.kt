package app.player

import app.result.Failure
import app.result.Success
import app.skip.model.FirstLiveShowSkip
import app.skip.model.FirstSkipFree
import app.skip.model.NoSkipsFree
import app.skip.model.NoSkipsPremium
import app.skip.model.SkipDisabled
import app.skip.model.SkipPlaceholderState
import app.skip.model.SkipState

/**
 * Checks run in order: a free live channel today and a locked player each publish a fixed state
 * and stop before any skip request.
 */
internal suspend fun PlayerViewModel.skipTrack() {
    if (isFreeLiveChannelToday()) {
        val value = SkipPlaceholderState.primary
        mutableLiveChannelStateLiveData.value = value
        logger2.log("_trackSkipState.value = ${mutableLiveChannelStateLiveData.value}")
        return
    }
    if (isPlayerLockedUseCase.isLocked()) {
        val value = SkipDisabled.instance
        mutableLiveChannelStateLiveData.value = value
        logger2.log("_trackSkipState.value = ${mutableLiveChannelStateLiveData.value}")
        return
    }
    // Skips only when the stream is not playing, has a status, is not buffering and is trying to
    // play; any other case returns silently.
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
            // Display state defaults to disabled; only a first free skip with more remaining shows
            // the secondary placeholder, and unlisted states are shown as-is.
            var displayState: SkipState = SkipDisabled.instance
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
            // Observers receive the raw state, while the adjusted state goes to the display field.
            mutableLiveChannelStateLiveData.value = state
            logger2.log("_trackSkipState.value = $state")
        }
        is Failure -> {
            postError(MediaPlayerController.UNABLE_TO_SKIP)
        }
    }
}
