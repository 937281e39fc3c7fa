/*
 * Collects the content-availability flow of the view model's repository with an ActionRunner,
 * suspending for as long as collection runs.
 */
package app.channel.ui

import app.playlist.state.ActionRunner
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ContentAvailabilityUpdate(viewModel: ChannelDetailViewModel) {
    viewModel.onContentAvailabilityUpdateUseCase
        .repository.contentAvailability.collect(ActionRunner(viewModel, 25))
}
