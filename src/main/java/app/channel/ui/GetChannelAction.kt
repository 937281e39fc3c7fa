package app.channel.ui

import app.channels.Channel

class GetChannelAction(
    private val viewModel: ChannelDetailViewModel,
    private val channelId: ChannelId,
) : AsyncLambda<Maybe<Channel, app.core.Error>> {
    /**
     * Returns the lookup result, success or error, without touching view model state.
     */
    override suspend fun invoke(): Maybe<Channel, app.core.Error> =
        viewModel.getChannelUseCase.fetchChannelById(channelId)
}
