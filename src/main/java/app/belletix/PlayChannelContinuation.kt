package app.belletix

import app.schedule.Show

suspend fun ShowViewModel.playShowChannel(show: Show) {
    // A show without a channel plays nothing but still reloads.
    show.firstChannel()?.let {
        playChannelAndExpandPlayerOrPauseUseCase
            .play(it.id)
    }
    reloadShows()
}
