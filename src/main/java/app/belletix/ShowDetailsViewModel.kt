/*
 * Backs a show details screen by loading a show through a caller-supplied loader and publishing
 * header, follow, episode-list and error values as LiveData. It can also start playback of an
 * episode named by slug. Three listener objects react to outside updates: two rebuild the header
 * and follow state, and one rebuilds the episode items. refreshFollowState and updateEpisodeItems
 * do nothing until loadShowRobustly has set show, so that call must come first. onCleared cancels
 * the load job and removes the listeners from their use cases.
 */
package app.belletix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads3.OnPlayerStatusUpdateUseCase
import app.home.BaseViewModel2
import logging.Logger2
import app.core2.ProviderFactory
import app.core2.ServiceHolder
import app.data.network.GenericHolder
import app.di2.LiveShowsUseCase
import app.di2.SessionCoordinator
import app.core3.UnfollowShowUseCase
import app.model2.ImageSet
import app.model2.ImageKey
import app.model2.Artist
import app.session3.ChannelFilterState
import app.playback4.PlayerRequestHandler
import app.player.monitor.TrackPlayerStatus
import app.result.Failure
import app.result.LoadResult
import app.result.Success
import app.schedule.Episode
import app.schedule.Show
import app.session3.ContentAvailabilityUseCase
import app.share.ShareLauncher
import app.shows.BelleTixChecker
import app.shows.GetEpisodeBySlugUseCase
import app.shows.PlayingEpisodeListener
import app.shows.UpcomingEventsLoader
import navigation.ChannelSearchState as SortOrder2
import app.ui.ext.ViewActionHandler
import app.ui.tracks.toShowItem
import app.user.DatabaseHolder
import app.user.isLocked
// The details screen's observers read these under the names below.
import app.belletix.PreviousItems as EpisodeItemsState
import app.belletix.ShowDetailsMessage as ShowLoadError
import app.player.monitor.TrackPlayerStatus as PlayerStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class ShowDetailsViewModel : BaseViewModel2() {

    /**
     * Any player status change rebuilds the header and re-queries follow state, and the status
     * arguments are ignored.
     */
    internal val onPlayerStatusListener = object : PlayerStatusListener {
        override suspend fun onStatusUpdate(
            playerStatus: PlayerStatus,
            fromStartup: Boolean,
            isFallback: Boolean
        ) {
            refreshFollowState(null)
        }
    }

    /**
     * Rebuilds the filtered episode items so that each item's Playing or Paused state follows the
     * currently playing track.
     */
    internal val onPlayingEpisodeListener = object : PlayingEpisodeListener {
        override suspend fun onPlayingEpisodeUpdate(playingItem: TrackPlayerStatus?) =
            updateEpisodeItems()
    }

    /**
     * Passing null makes refreshFollowState ask isFollowingShowUseCase again, and not reuse a
     * known value.
     */
    internal val onBelleTixListener = object : BelleTixListener {
        override suspend fun onBelleTixUpdate() {
            refreshFollowState(null)
        }
    }

    lateinit var playerUseCase: PlayerRequestHandler

    /**
     * Each error is set and then set to null at once, so observers must treat it as a one-shot
     * event; an observer attaching later sees only null.
     */
    private val _error: MutableLiveData<ShowLoadError?> = MutableLiveData()
    @JvmField
    val error: LiveData<ShowLoadError?> = _error

    /**
     * Written by updateEpisodeItems and, through mutableEpisodes, by the episode loader;
     * updateEpisodeItems keeps the allItemsLoaded flag it finds here.
     */
    private val _episodes = MutableLiveData<EpisodeItemsState?>()
    @JvmField
    val episodes: LiveData<EpisodeItemsState?> = _episodes

    private val _state = MutableLiveData<HeaderBannerInfo?>()
    @JvmField
    val state: LiveData<HeaderBannerInfo?> = _state

    private val _followState = MutableLiveData<HeaderInfo?>()
    @JvmField
    val followState: LiveData<HeaderInfo?> = _followState

    /**
     * Unfiltered source for updateEpisodeItems, where only episodes whose first track is playable
     * become items.
     */
    internal var episodeList: List<Episode> = emptyList()

    @JvmField
    var showId: Long = 0
    @JvmField
    var showSlug: String? = null
    @JvmField
    var episodeSlug: String? = null
    /**
     * Set only in loadShowRobustly; reading it before then throws
     * UninitializedPropertyAccessException, which is why the refresh methods check isInitialized
     * first.
     */
    lateinit var show: Show

    lateinit var showImage: SortOrder2

    var sortOrder: Int = 1

    var loadJob: Job? = null
    lateinit var loadShowUseCase: ViewActionHandler
    lateinit var getShowUseCase: UnfollowShowUseCase
    lateinit var getEpisodeBySlug: GetEpisodeBySlugUseCase
    lateinit var followShowUseCase: UnfollowShowUseCase
    lateinit var isShowEpisodePlayingUseCase: ProviderFactory
    lateinit var isFollowingShowUseCase: BelleTixChecker
    lateinit var onBelleTixUpdateUseCase: UpcomingEventsLoader
    lateinit var getCurrentlyPlayingEpisodeUseCase: SessionCoordinator
    lateinit var onPlayerStatusUpdateUseCase: OnPlayerStatusUpdateUseCase
    lateinit var showPlaybackUseCase: ContentAvailabilityUseCase
    lateinit var getChannelUseCase: GetEpisodeBySlugUseCase
    lateinit var isCurrentlyAiringUseCase: ViewActionHandler
    lateinit var isChannelPlayingUseCase: GenericHolder
    lateinit var playChannelAndExpandPlayerOrPauseUseCase: LiveShowsUseCase
    lateinit var onPlayingEpisodeUpdateUseCase: ServiceHolder
    lateinit var isShowEpisodeLockedUseCase: DatabaseHolder
    lateinit var shareLauncher: ShareLauncher
    lateinit var episodeRepository: ChannelFilterState
    private val logger = Logger2("RadioShowDetailsViewModel")

    override fun getScreenName(): String = "ShowDetails"

    /**
     * Observation runs in viewModelScope, so it ends when the view model is cleared.
     */
    override fun onFeatureEnabled() {
        super.onFeatureEnabled()
        observeShowUpdates(viewModelScope)
    }

    /**
     * Removing the listeners here stops the use cases from calling back into a cleared view model.
     */
    override fun onCleared() {
        loadJob?.cancel()

        onBelleTixUpdateUseCase.removeListener(onBelleTixListener)

        onPlayingEpisodeUpdateUseCase.removeListener(onPlayingEpisodeListener)
        onPlayerStatusUpdateUseCase.removeListener(onPlayerStatusListener)

        super.onCleared()
    }

    /**
     * Returns the loaded show, or null when the load succeeded but found no show; a failed load
     * never returns.
     */
    internal suspend fun loadShowRobustly(loadShow: suspend () -> LoadResult<Show?>): Show? {
        logger.debug("loadShowRobustly - showSlug: $showSlug, episodeSlug: $episodeSlug")
        var result = loadShow()
        // A failed load is reported once and the screen stays as it is; its next view loads again.
        if (result is Failure) {
            logger.error("Failed to load show", result.error)
            _error.setValue(ShowLoadError.UNABLE_TO_LOAD_SHOW)
            _error.setValue(null)
            // awaitCancellation suspends until the calling coroutine is cancelled, so the code
            // below runs only for a successful load.
            awaitCancellation()
        }
        // A Success holding null reaches this branch and is reported as SHOW_NOT_FOUND.
        val loadedShow = result.getOrNull()
        if (loadedShow == null) {
            _error.setValue(ShowLoadError.SHOW_NOT_FOUND)
            _error.setValue(null)
            return null
        }
        // Assigned before refreshFollowState, which would otherwise return early without
        // publishing the header.
        show = loadedShow
        refreshFollowState(null)

        // Episodes load in their own coroutine, so the episode lookup below does not wait for
        // them.
        viewModelScope.launch { loadShowEpisodes() }
        val episodeSlug = episodeSlug
        val showSlug = loadedShow.slug
        // With no requested episode slug, or a show without a slug, loading ends here with the
        // show.
        if (episodeSlug == null || showSlug == null) return loadedShow

        logger.debug("about to load episode by slug")
        // A failed lookup only reports UNABLE_TO_LOAD_EPISODE; the show is still returned below.
        val episodeResult = getEpisodeBySlug(showSlug, episodeSlug)
        if (episodeResult is Failure) {
            logger.error("Unable to load episode by slug '$showSlug/$episodeSlug'", episodeResult.error)
            _error.setValue(ShowLoadError.UNABLE_TO_LOAD_EPISODE)
            _error.setValue(null)
        }
        if (episodeResult is Success) {
            val episode = episodeResult.value
            logger.debug("episode: $episode")
            if (episode == null) {
                logger.debug("no episode found")
                _error.setValue(ShowLoadError.EPISODE_NOT_FOUND)
                _error.setValue(null)
            } else if (getCurrentlyPlayingEpisodeUseCase()?.slug != episode.slug) {
                viewModelScope.launch { playEpisode(episode) }
            }
        }
        return loadedShow
    }

    fun updateEpisodeItems() {
        if (!this::show.isInitialized) return // Hasn't been loaded yet
        // Episodes with no tracks give a null first track, which fails the == true test; for
        // example, three episodes with one trackless yield two items.
        _episodes.setValue(
            EpisodeItemsState(
                episodeList.filter { it.tracks.firstOrNull()?.isPlayable() == true }
                    .mapTo(ArrayList()) { episode ->
                        episode.toShowItem(show, getEpisodeState(episode))
                    },
                _episodes.value?.allItemsLoaded ?: false
            )
        )
    }

    /**
     * The checks run in order, so a locked episode that is in progress still shows as Locked.
     */
    fun getEpisodeState(episode: Episode): ContentState =
        if (isShowEpisodeLockedUseCase.isLocked(episode)) ContentState.Locked
        else if (isShowEpisodePlayingUseCase.isEpisodeInProgress(episode)) ContentState.Playing
        else ContentState.Paused

    /**
     * Builds the header from the show alone plus the airing and player checks; the follow flag is
     * published separately in HeaderInfo.
     */
    suspend fun buildShowDetails(show: Show): HeaderBannerInfo =
        HeaderBannerInfo(
            title = show.name,
            id = show.id,
            subtitle = show.artists?.joinToString(", ") { (it as Artist).name },
            time = show.nextStartAt
                ?.withZone(DateTimeZone.getDefault())
                ?.toString(DateTimeFormat.shortTime()),
            channel = show.firstChannel,
            imageUrl = show.images?.let {
                // Takes the image for the first key in ImageSet.imageKeyOrder that the show has:
                // if the first key is missing but the second is present, the second is used. It is
                // null when images is null or no key matches.
                ImageSet.imageKeyOrder.mapNotNull { key -> it[(key as ImageKey).key] }
            }?.firstOrNull(),
            // Only known while the show is on air
            isChannelPlaying = if (show.upcomingEvent?.let { isCurrentlyAiringUseCase.isWindowOpen(it) } == true) {
                // While on air this is true only if the show has a first channel and isPlayerReady
                // returns true for its id; otherwise it is false.
                show.firstChannel?.let { channel -> isChannelPlayingUseCase.isPlayerReady(channel.id) } == true
            } else null
        )

    /**
     * A non-null followed is published as it is without calling isFollowed, while null queries the
     * checker.
     */
    suspend fun refreshFollowState(followed: Boolean?) {
        if (!this::show.isInitialized) return // Hasn't been loaded yet
        val followState = followed ?: isFollowingShowUseCase.isFollowed(show)
        // The header is rebuilt on every call, so its airing time and channel-playing fields
        // refresh along with the follow state.
        _state.setValue(buildShowDetails(show))
        _followState.setValue(
            HeaderInfo(
                followState,
                show.descriptionHtml
            )
        )
    }

    // The episode loader publishes its pages here.
    internal val mutableEpisodes: MutableLiveData<EpisodeItemsState?>
        get() = _episodes

    /** Opens the screen through the given navigation once the show identity is set. */
    fun setAnalytics(navigation: app.home.NavigatorCallback) = openScreen(navigation)

    /**
     * Both static forms only delegate to the instance methods, so the two behave the same.
     */
    companion object {
        /** The episode list's clearing action (Java) refreshes the items in this static form. */
        @JvmStatic
        fun updateEpisodeItems(viewModel: ShowDetailsViewModel) = viewModel.updateEpisodeItems()

        /** The show resolution's Java frame resumes it in this static form. */
        @JvmStatic
        suspend fun loadShowRobustly(viewModel: ShowDetailsViewModel, loadShow: suspend () -> LoadResult<Show?>) =
            viewModel.loadShowRobustly(loadShow)
    }
}
