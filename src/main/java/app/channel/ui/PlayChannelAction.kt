package app.channel.ui

import app.di.providers.ProviderFactory
import kotlin.coroutines.Continuation

class PlayChannelAction(
    private val viewModel: ChannelDetailViewModel,
    private val channelId: Long
) : AsyncUnitAction {
    // Made from Java with the completion of the launch that runs it.
    constructor(viewModel: ChannelDetailViewModel, channelId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, channelId)

    override suspend fun invoke() {
        // Plays the given channel id, which need not equal the view model's channel.
        ProviderFactory.send(viewModel.providerFactory, channelId)
    }
}
