package widgetdata

import app.channel2.ChannelRepository
import app.channels.PopularStyle
import app.di2.ChannelCollector
import app.inapp2.ChannelPreferences
import app.playback4.PlayerContextWatcher
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.ChannelPlaybackRequest
import app.player.monitor.EmptyPlayerContext
import app.player.monitor.PlayerContext
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.PlayerInfoStreams
import app.player.monitor.PlaylistEvent
import app.player.monitor.ShowEpisodePlaybackRequest
import app.player.monitor.ShowEpisodePlayerContext
import app.player.monitor.SlugPlaybackRequest
import app.result.Failure
import app.shows.ShowViewModel
import model.FetchDataPreferencesContinuation
import model.Plain
import model.SkipRuleset
import model.WidgetData
import playback.GetMostRelevantArtUrlUseCase
import playback.PlaylistRequest
import feed.FeedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfig

/**
 * What the home screen widgets show: the channels, the feeds and favourites, the playlist and
 * listen state and what is playing now, read by the widget controller.
 */
class WidgetDataSource internal constructor(
    // The channel repository is internal to the module, so the constructor is too.
    @JvmField internal val channelRepository: ChannelRepository,
    @JvmField val channelPreferences: ChannelPreferences,
    @JvmField val feedRepository: FeedRepository,
    @JvmField val favoriteFeedRepository: FeedRepository,
    @JvmField val playlistPreferences: ChannelPreferences,
    @JvmField val channelCollector: ChannelCollector,
    @JvmField val listenPreferences: ChannelPreferences,
    @JvmField val playerInfoStreams: PlayerInfoStreams,
    @JvmField val remoteConfig: RemoteConfig,
) {
    /**
     * What the widgets show now, from the player's context, its status and its track; null while
     * the player has nothing to play from. The tune-in request names the context so that the
     * widget's play button tunes in to it again.
     */
    fun current(): WidgetData? {
        val context = (channelCollector.primary as PlayerContextWatcher).contextHolder.current()
        if (context == null || context == EmptyPlayerContext) {
            return null
        }
        val track = playerInfoStreams.currentTrack()
        val title = context.contextTitle()
        val mainAction = if (playerInfoStreams.getStatus()?.isTryingToPlay == true) SkipRuleset.PAUSE else SkipRuleset.PLAY
        val transportControls = if (context is AlbumPlaybackSource) {
            FetchDataPreferencesContinuation.CHANNEL_SURFING
        } else {
            FetchDataPreferencesContinuation.PLAY_PAUSE
        }
        return WidgetData(
            transportControls,
            mainAction,
            title,
            track?.displayTitle ?: title.orEmpty(),
            track?.displayArtist?.let { Plain(it) },
            GetMostRelevantArtUrlUseCase.mostRelevantArtUrl(track, context),
            tuneInRequest(context),
        )
    }

    /**
     * Plays a tune-in request the widget held: a channel by its key in the list it was tuned from,
     * a playlist by its slug. Null when it could not be played (no such channel or playlist, or an
     * episode, which nothing here looks up by its ids), so the caller plays the default instead.
     */
    suspend fun playTuneIn(request: PlaylistEvent): Unit? {
        val outcome: Any? = when (request) {
            is ChannelPlaybackRequest -> {
                // Off the main thread, as Room requires.
                val channel = withContext(Dispatchers.IO) { channelRepository.getChannelByKey(request.channelKey) }
                    ?: return null
                (feedRepository as ShowViewModel).playChannel(channel.id, request.filter)
            }
            is SlugPlaybackRequest -> playlistPreferences.playPlaylist(PlaylistRequest(request.playlistSlug))
            else -> return null
        }
        return if (outcome is Failure) null else Unit
    }

    // As the tune-in request use case names a context: a context missing its key, slug or ids
    // gives none.
    private fun tuneInRequest(context: PlayerContext): PlaylistEvent? = when (context) {
        is AlbumPlaybackSource -> context.channel.key?.let { ChannelPlaybackRequest(it, context.filterType ?: PopularStyle.POPULAR) }
        is PlayerContextWithContent -> context.playlist.slug?.let { SlugPlaybackRequest(it) }
        is ShowEpisodePlayerContext -> {
            val channelId = context.show.channelId
            val episodeId = context.episode.episodeId
            if (channelId != null && episodeId != null) ShowEpisodePlaybackRequest(channelId, episodeId) else null
        }
        EmptyPlayerContext -> null
    }
}
