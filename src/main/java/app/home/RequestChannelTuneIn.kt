package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch of [MainViewModel.requestChannelTuneIn] that the link routes make, with the completion the launch supplies itself. */
class RequestChannelTuneIn(
    private val viewModel: MainViewModel,
    private val channelKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestChannelTuneIn(channelKey)
}
