package app.belletix

import kotlin.coroutines.Continuation
import app.channel.ui.playOrPause
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ShowDetailsViewModel.showPlaybackCoroutine() {
    viewModelScope.launch {
        // If the show has a channel, play it
        val channel = show.firstChannel

        if (channel != null) {
            // Only shows with a channel start playback; the follow state is refreshed either way.
            playChannelAndExpandPlayerOrPauseUseCase.playOrPause(channel.id)
        }

        refreshFollowState(followed = null)
    }
}

/** The details screen's play button, as the coroutine its Java callers launch. */
class ShowPlaybackCoroutine(
    private val viewModel: ShowDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showPlaybackCoroutine()
}
