package app.belletix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.schedule.Episode

/**
 * Toggles on-demand playback of the episode of the current show and expands the player.
 */
internal suspend fun ShowDetailsViewModel.toggleOnDemandPlayback(episode: Episode) {
    // The show passed is whatever show holds at call time.
    playerUseCase.load(show, episode)
}

/** An episode row's play button, as the coroutine its Java callers launch. */
class ToggleOnDemandPlaybackCoroutine(
    private val viewModel: ShowDetailsViewModel,
    private val episode: Episode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleOnDemandPlayback(episode)
}
