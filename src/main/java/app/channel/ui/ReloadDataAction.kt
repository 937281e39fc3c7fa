/*
 * Asks the view model to reload its track history when invoked.
 */
package app.channel.ui

class ReloadDataAction(
    private val viewModel: ChannelDetailViewModel
) : AsyncUnitAction {

    override suspend fun invoke() {
        viewModel.loadTrackHistory()
    }
}
