package app.belletix

import app.belletix.DalvaLixViewModel as ShowViewModel
import app.channel.ui.playOrPause
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.schedule.Show

suspend fun ShowViewModel.playShowChannel(show: Show) {
    // A show without a channel plays nothing but still reloads.
    show.firstChannel?.let {
        playChannelAndExpandPlayerOrPauseUseCase
            .playOrPause(it.id)
    }
    reloadShows()
}

/**
 * A show row's play button launches this as its coroutine's block, built the way a launched lambda is, with the
 * completion first; launch passes its own.
 */
class PlayChannelContinuation(
    completion: Continuation<*>?,
    private val viewModel: ShowViewModel,
    private val show: Show,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.playShowChannel(show)
}
