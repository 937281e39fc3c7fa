package app.channel.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only recomputes UI state from the view model's current data; nothing is reloaded.
 */
suspend fun ViewModelRefresh(viewModel: ChannelDetailViewModel) {
    viewModel.updateUiState()
}

/**
 * The launch of [ViewModelRefresh] that the Java callbacks make, with the completion the launch
 * supplies itself.
 */
class ViewModelRefresh(
    private val viewModel: ChannelDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ViewModelRefresh(viewModel)
}
