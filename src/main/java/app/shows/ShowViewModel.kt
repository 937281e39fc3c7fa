package app.shows

import app.repository.ChannelRepository
import app.channels.FilterType
import app.channels.PopularStyle
import app.channels.Style
import app.inapp2.ChannelPreferences
import app.lambda.PlayWithContextUseCase
import app.playback4.SetPlayerContextUseCase
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.EmptyPlayerContext
import app.player.monitor.PlayerInfoStreams
import app.result.Failure
import app.result.Result
import app.result.Success
import app.session.PlaylistTrackLoader
import feed.FeedRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import result.Outcome
import usecase.PlayChannelUseCase

/**
 * The media session's playback requests: a channel picked by id, and the play/pause toggle.
 * A channel is played as a tune-in to it, with the list it was picked from, through the
 * play-with-context use case: its tracks are loaded into the player, which plays them. The
 * screens, the widgets and content links start a channel's routine by making it the context.
 */
class ShowViewModel internal constructor(
    // The stored channels are read through the lookup, which reads them off the main thread.
    private val channelRepository: ChannelRepository,
    private val setPlayerContextUseCase: SetPlayerContextUseCase,
    private val resumePlaybackUseCase: ChannelPreferences,
    private val trackPlayerInfoStream: PlayerInfoStreams,
    private val routineLoader: PlaylistTrackLoader,
    private val playWithContextUseCase: PlayWithContextUseCase,
) : PlayChannelUseCase, FeedRepository {

    private val logger = Logger2("PlayChannelUseCase")

    /**
     * Only a style is kept as the list the channel was tuned from; a search or the followed list
     * leaves the context without one.
     */
    suspend fun playChannel(channelId: Long, listContext: FilterType? = null): Result<Unit> {
        // A channel not kept on the device yet is looked for again once the channels were
        // fetched; a request from no list counts as from the popular channels.
        val channel = when (val result = channelRepository.getChannelById(channelId, true, listContext ?: PopularStyle.POPULAR)) {
            is Success -> result.value
            is Failure -> {
                logger.warn("playChannel: no channel with id $channelId")
                return Failure(result.exception)
            }
        }
        val playerContext = AlbumPlaybackSource(channel, listContext as? Style, null)
        return playWithContextUseCase.playWithContext(playerContext, true)
    }

    /**
     * A routine plays on its channel: the routine is fetched as a tune-in and given to the
     * channel's context, so the player starts with its tracks.
     */
    override suspend fun startRoutine(source: String, routineId: Long): Outcome {
        val routine = when (val result = routineLoader.getRoutine(routineId)) {
            is Success -> result.value
            is Failure -> return Failure(result.exception)
        }
        val channel = when (val result = channelRepository.getChannelById(routine.channelId, true, PopularStyle.POPULAR)) {
            is Success -> result.value
            is Failure -> {
                logger.warn("startRoutine: no channel with id ${routine.channelId}")
                return Failure(result.exception)
            }
        }
        logger.debug("startRoutine: routine $routineId from $source")
        setPlayerContextUseCase.setPlayerContext(AlbumPlaybackSource(channel, null, routine))
        resumePlaybackUseCase.resumePlayback(true)
        return Success(Unit)
    }

    /**
     * Pauses while the player is trying to play and resumes otherwise. [fromPlayerScreen] tells
     * the player screen's lock icon (true) from the media session's buttons (false).
     */
    suspend fun togglePlayback(fromPlayerScreen: Boolean): Result<Unit> {
        val playing = trackPlayerInfoStream.getStatus()?.isTryingToPlay == true
        logger.debug("togglePlayback: playing: $playing, from player screen: $fromPlayerScreen")
        resumePlaybackUseCase.resumePlayback(!playing)
        return Success(Unit)
    }

    /**
     * Plays what the player holds, as the player screen's play button asks once a track is loaded.
     */
    suspend fun play() {
        resumePlaybackUseCase.resumePlayback(true)
    }

    /**
     * While an ad plays, a request to play from a search only sets whether the ad plays on.
     */
    suspend fun updateAdState(playing: Boolean) {
        resumePlaybackUseCase.resumePlayback(playing)
    }

    /**
     * A channel picked by the widget's skip buttons. With [allowRestore], a channel that already is
     * the player's context (the one restored from the last session, say) resumes where it stands
     * rather than being set again.
     */
    suspend fun play(channelId: Long, allowRestore: Boolean, listContext: FilterType?): Result<Unit> {
        val current = setPlayerContextUseCase.contextHolder.current()
        if (allowRestore && current is AlbumPlaybackSource && current.channel.id == channelId) {
            resumePlaybackUseCase.resumePlayback(true)
            return Success(Unit)
        }
        return playChannel(channelId, listContext)
    }

    /**
     * What the widget's play button starts when it holds no tune-in request: with [allowRestore]
     * the player's own context resumes; otherwise, or with none, the popular filter's first
     * stored channel plays from that filter.
     */
    suspend fun playDefault(allowRestore: Boolean): Result<Unit> {
        val current = setPlayerContextUseCase.contextHolder.current()
        if (allowRestore && current != null && current != EmptyPlayerContext) {
            resumePlaybackUseCase.resumePlayback(true)
            return Success(Unit)
        }
        val channel = withContext(Dispatchers.IO) { channelRepository.storedChannels.getChannelFilter(PopularStyle.POPULAR.key) }
            ?.channels?.firstOrNull()
        if (channel == null) {
            logger.warn("playDefault: no stored channel in the popular filter")
            return Failure(NoSuchElementException("No default channel in the popular filter"))
        }
        return playChannel(channel.channelId, PopularStyle.POPULAR)
    }

    companion object {
        /**
         * The Java form of [playChannel]: the continuation, then Kotlin's lowered defaults mask.
         * The caller hands the list context on itself, so the mask leaves it as given.
         */
        @JvmStatic
        fun playChannel(
            viewModel: ShowViewModel,
            channelId: Long,
            listContext: FilterType?,
            continuation: Continuation<Any?>,
            defaults: Int,
        ): Any? {
            val request: suspend () -> Any? = { viewModel.playChannel(channelId, listContext) }
            return request.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
