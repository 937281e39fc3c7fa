package app.channel.ui

import app.channels.Channel

class GetChannelByNameAction(
    private val viewModel: ChannelDetailViewModel,
    private val channelName: ChannelKey,
) : AsyncLambda<Maybe<Channel, app.core.Error>> {
    /**
     * Looks up by key instead of id; the result is passed through unchanged.
     */
    override suspend fun invoke(): Maybe<Channel, app.core.Error> =
        viewModel.getChannelUseCase.fetchChannelByKey(channelName)
}
