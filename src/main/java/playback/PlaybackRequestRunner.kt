package playback

import app.channels.FilterType
import app.di.providers.ProviderFactory
import app.di2.SessionCoordinator
import app.result.Success
import app.shows.ShowViewModel

/**
 * The play-channel use case's work (ProviderFactory kind 10), run in the playback scope: the
 * channel plays with the list it was picked from, and only a channel that really started opens
 * the player expanded when [expand] asks for it. The outcome goes back to the caller unchanged.
 */
suspend fun runPlaybackRequest(factory: ProviderFactory, channelId: Long, expand: Boolean, listContext: FilterType?): Any? {
    val outcome = (factory.third as ShowViewModel).playChannel(channelId, listContext)
    if (expand && outcome is Success) {
        (factory.first as SessionCoordinator).checkExpandedState()
    }
    return outcome
}
