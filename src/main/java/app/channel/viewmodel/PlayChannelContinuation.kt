package app.channel.viewmodel

import app.channels.FilterType
import app.di.providers.ProviderFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A channel tapped in a channels grid plays with the grid's list as its context, through the play
 * request use case that the activity component gives the view model as its first provider (the
 * one the show rows' play buttons send through as well).
 */
class PlayChannelContinuation(
    private val viewModel: ChannelsViewModel,
    private val channelId: Long,
    private val listContext: FilterType,
) : suspend (CoroutineScope) -> Unit {
    // The grid's click callback (Java) launches it with the completion that the launch supplies itself.
    constructor(
        viewModel: ChannelsViewModel,
        channelId: Long,
        listContext: FilterType,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, channelId, listContext)

    override suspend fun invoke(scope: CoroutineScope) {
        ProviderFactory.send(viewModel.firstProvider, channelId, listContext)
    }
}
