/*
 * Asks the view model to reload now-playing info when invoked.
 */
package app.channel.ui

class RefreshAction(
    private val viewModel: ChannelDetailViewModel
) : AsyncUnitAction {

    override suspend fun invoke() {
        viewModel.loadNowPlayingInfo()
    }
}
