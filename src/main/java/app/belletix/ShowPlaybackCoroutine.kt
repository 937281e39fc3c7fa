package app.belletix

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ShowDetailsViewModel.showPlaybackCoroutine() {
    viewModelScope.launch {
        // If the show has a channel, play it
        val channel = show.firstChannel

        if (channel != null) {
            // Only shows with a channel start playback; the follow state is refreshed either way.
            playChannelAndExpandPlayerOrPauseUseCase(channel.id)
        }

        refreshFollowState(followed = null)
    }
}
