/*
 * Loads a channel through the given block and wires the detail view model to it: it shows loading,
 * stores the channel, rebuilds the UI state, loads upcoming events and now-playing info in
 * parallel, then loads track history and registers listeners plus a content-availability
 * collector. When the block returns null, it resets to idle, navigates back if the navigator
 * supports that, and skips everything else.
 */
package app.channel.ui

import androidx.lifecycle.viewModelScope
import app.channels.Channel
import app.belletix.ContentState
import app.navigation.ChannelTrackDialogAction
import app.analytics.UnlockWithPremiumSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

suspend fun CoroutineScope.ListenersSetup(
    viewModel: ChannelDetailViewModel,
    block: suspend () -> Channel?,
) {
    viewModel.mutableUiState.value = ChannelLoadState.loading
    val channel = block() ?: run {
        viewModel.mutableUiState.value = ChannelLoadState.idle
        (viewModel.navigator as? ChannelTrackDialogAction)?.navigateBack()
        return
    }
    viewModel.channel = channel
    viewModel.updateUiState()
    // This runs after the first updateUiState, so the check sees the state built for this channel;
    // any state other than ChannelData skips the analytics event.
    if ((viewModel.mutableUiState.value as? ChannelData)?.contentState == ContentState.Locked) {
        viewModel.sendUnlockWithPremiumDisplayedAnalyticsUseCase.invoke(
            UnlockWithPremiumSource.CHANNEL_DETAIL
        )
    }
    val channelData = viewModel.mutableUpcomingEvents
    channelData.value = viewModel.featureFlags.memberSessionChecker.isUserInSession(channel)
    // Both loaders run in parallel; the UI state is refreshed once they are done.
    listOf(
        launch { viewModel.loadUpcomingEvents() },
        launch { viewModel.loadNowPlayingInfo() },
    ).joinAll()
    // The state is rebuilt a second time because upcoming events and now-playing info have only
    // just loaded.
    viewModel.updateUiState()
    viewModel.loadTrackHistory()
    viewModel.onBelleTixUpdateUseCase.addListener(viewModel.belleTixCallback)
    // The collector runs in viewModelScope rather than the caller's scope, so it outlives this
    // call; its job is stored on the view model.
    viewModel.contentAvailabilityJob = viewModel.viewModelScope.launch {
        ContentAvailabilityUpdate(viewModel)
    }
    viewModel.onFollowedChannelsUpdateUseCase.addListener(viewModel.followedChannelsCallback)
    viewModel.onPlayerStatusUpdateUseCase.addListener(viewModel.playerStatusCallback)
    viewModel.onPlayerTrackUpdateUseCase.addListener(viewModel.playerTrackCallback)
}
