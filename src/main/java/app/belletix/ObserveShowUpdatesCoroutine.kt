package app.belletix

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the show; without one the screen moves on through its navigator, otherwise the
 * update listeners are registered and the episode items are loaded.
 */
internal fun ShowDetailsViewModel.observeShowUpdates(scope: CoroutineScope) {
    scope.launch {
        // A null show skips the listeners and the episode load entirely, leaving only the
        // navigation.
        val showVo = loadShowRobustly { loadShowCoroutine() }
        if (showVo == null) {
            // Nothing happens when no navigator is set.
            showImage?.let { it.navigate(it.navController, 2131427482, null) }
        } else {
            onBelleTixUpdateUseCase(onBelleTixListener)
            onPlayingEpisodeUpdateUseCase(onPlayingEpisodeListener)
            onPlayerStatusUpdateUseCase(onPlayerStatusListener)
            // The episode load runs in viewModelScope, not the passed scope, and its job is kept
            // in loadJob.
            loadJob = viewModelScope.launch {
                updateEpisodeItems()
            }
        }
    }
}
