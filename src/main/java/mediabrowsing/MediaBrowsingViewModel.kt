package mediabrowsing

import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import api.trackvotes.CombinedApi
import app.channel2.ChannelRepository
import app.playback4.PlayerContextWatcher
import app.playback4.PlaylistUseCases
import app.vote.PlaylistRepository

/**
 * The members that the hand-wired media screens (the full-screen playlists, the external media
 * preferences) get from their fragment in onAttach, before the view model is first used.
 */
abstract class MediaBrowsingViewModel : ViewModel() {
    lateinit var analyticsHandler: AnalyticsManager
    lateinit var analyticsService: AnalyticsTracker
    internal lateinit var channelRepository: ChannelRepository
    // Taking a playlist off the member's list is unfollowing it.
    lateinit var deletePlaylistUseCase: PlaylistUseCases
    lateinit var playlistsRepository: PlaylistRepository
    lateinit var favoritesApi: CombinedApi
    // What the player plays from now: a playlist, or a channel's radio.
    lateinit var getPlayerSourceUseCase: PlayerContextWatcher
    lateinit var getRadioSourceUseCase: PlayerContextWatcher

    abstract val screenName: String

    /** The opened-screen event goes to both analytics, as the other screens send it. */
    fun trackScreenOpened() {
        val properties = mapOf("Screen" to screenName)
        analyticsHandler.logEvent(OPEN_SCREEN, properties)
        analyticsService.logEvent(OPEN_SCREEN, properties)
    }

    private companion object {
        const val OPEN_SCREEN = "Open_Screen"
    }
}
