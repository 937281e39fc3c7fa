package app.belletix

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the show; without one the image falls back to its default, otherwise the
 * update listeners are registered and the episode items are loaded.
 */
internal fun ShowDetailsViewModel.observeShowUpdates(scope: CoroutineScope) {
    scope.launch {
        // A null show skips the listeners and the episode load entirely, leaving only the default
        // image.
        val showVo = loadShowRobustly { loadShowCoroutine() }
        if (showVo == null) {
            // Nothing is posted when showImage is null.
            showImage?.let { it.postDrawable(it.topImageDefault, 2131427482, null) }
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
