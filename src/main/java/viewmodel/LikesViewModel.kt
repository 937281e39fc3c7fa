package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads3.OnPlayerStatusUpdateUseCase
import app.core2.MultiTypeDelegate
import app.data.network.GenericHolder
import app.di2.LiveShowsUseCase
import app.home.BaseViewModel2
import app.home.NavigatorConfig
import app.playback4.PlayerContextWatcher as PlayerContextRepository
import app.playback4.PlayerRequestHandler
import app.player.monitor.PlayerInfoStreams as PlayerStatusProvider
import app.player.monitor.ShowEpisodePlayerContext
import app.session3.ChannelFilterState
import app.session3.ContentAvailabilityUseCase
import app.support.GetCurrentlyAiringChannelEventUseCase
import app.ui.ext.ViewActionHandler
import app.user.DatabaseHolder
import app.user.isLocked
import app.vote.ShowEpisodeTrackVote
import app.vote.TrackVote
import dialogs.DataPreferencesDialogHost
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Publishes the liked track votes as a VoteState and keeps each item's playable state current.
 */
class LikesViewModel : BaseViewModel2() {

    override fun getScreenName(): String = "Likes"
    override fun getScreenState(): NavigatorConfig = NavigatorConfig(true, false, true, true, true, true, true, true)

    @Inject
    lateinit var likeActions: DataPreferencesDialogHost

    @Inject
    lateinit var trackPlayingUseCase: MultiTypeDelegate

    @Inject
    lateinit var onTrackUpVotesUpdateUseCase: votes.OnTrackUpVotesUpdateUseCase

    @Inject
    lateinit var playerStatusUseCase: PlayerRequestHandler

    @Inject
    lateinit var onPlayerStatusUpdateUseCase: OnPlayerStatusUpdateUseCase

    @Inject
    lateinit var isShowEpisodeTrackPlayingUseCase: MultiTypeDelegate

    @Inject
    lateinit var isCurrentlyAiringUseCase: ViewActionHandler

    @Inject
    lateinit var isChannelPlayingUseCase: GenericHolder

    @Inject
    lateinit var liveShowsUseCase: LiveShowsUseCase

    @Inject
    lateinit var isShowEpisodeLockedUseCase: DatabaseHolder

    @Inject
    lateinit var contentAvailabilityUseCase: ContentAvailabilityUseCase

    @Inject
    lateinit var channelFilterState: ChannelFilterState

    @Inject
    lateinit var likesDelegate: LikesDelegate

    /**
     * Cancels the pending job and unregisters both listeners, so later vote or player updates no
     * longer launch work here.
     */
    override fun onCleared() {
        pendingJob?.cancel(null)
        onTrackUpVotesUpdateUseCase.removeListener(trackUpVotesListener)
        onPlayerStatusUpdateUseCase.removeListener(playerStatusListener)
    }

    /**
     * Starts as LoadingVoteState until the first list of votes arrives.
     */
    private val mutableState = MutableLiveData<VoteState>(LoadingVoteState.INSTANCE)
    val state: MutableLiveData<VoteState> = mutableState

    @JvmField val mutableEvents = MutableLiveData<EpisodeContinuation>(IdleVoteAction.INSTANCE)
    val events: MutableLiveData<EpisodeContinuation> = mutableEvents

    var pendingJob: Job? = null

    // Re-evaluates the playable state of the items already shown.
    @JvmField val playerStatusListener: (Any?) -> Unit = {
        viewModelScope.launch { refreshItems() }
    }

    // Rebuilds the items from the updated track votes.
    val trackUpVotesListener: (List<TrackVote>) -> Unit = { trackVotes ->
        viewModelScope.launch { remapItems(trackVotes) }
    }

    /**
     * Only ShowEpisodeTrackVote items can be played; any other vote is always NonPlayable.
     */
    suspend fun getPlayableState(trackVote: TrackVote): PlayableState {
        if (trackVote !is ShowEpisodeTrackVote) return PlayableState.NonPlayable

        val isLocked = isShowEpisodeLockedUseCase.isLocked(trackVote.showEpisode.episode)
        val isLive = isCurrentlyAiringUseCase.isCurrentlyAiring(trackVote.showEpisode.episode, trackVote.track)
        // Live or free episodes can always play; otherwise the episode must be unlocked and the
        // track playable. Example: not live, not free, locked gives canPlay false.
        val canPlay = !(!isLive && !trackVote.showEpisode.episode.isFree && (isLocked || !trackVote.track.isPlayable()))

        // A live episode with a channel is playing when its channel is; otherwise the player must be on this track.
        val channelId = trackVote.showEpisode.channelId
        val isPlaying = if (isLive && channelId != null) {
            isChannelPlayingUseCase.isPlayerReady(channelId)
        } else {
            val trackId = trackVote.track.id
            val playerContext =
                (isShowEpisodeTrackPlayingUseCase.contextSource as PlayerContextRepository).currentContext.get()
            val playingTrackId = (playerContext as? ShowEpisodePlayerContext)?.episode?.firstTrackId
            playingTrackId != null && playingTrackId == trackId &&
                (isShowEpisodeTrackPlayingUseCase.statusSource as PlayerStatusProvider).currentStatus()?.isTryingToPlay == true
        }

        // Locked is checked before canPlay, so a locked episode that is not live reports Locked,
        // not NonPlayable. A locked live episode still reaches Playing or Paused.
        return when {
            isLocked && !isLive -> PlayableState.Locked
            !canPlay -> PlayableState.NonPlayable
            isPlaying -> PlayableState.Playing
            else -> PlayableState.Paused
        }
    }

    suspend fun toItem(trackVote: TrackVote): PlayableTrackVote {
        return PlayableTrackVote(trackVote, getPlayableState(trackVote))
    }

    private suspend fun remapItems(trackVotes: List<TrackVote>) {
        if (trackVotes.isEmpty()) {
            // An empty list becomes EmptyVoteState, never an empty PlayableTrackVotes.
            mutableState.setValue(EmptyVoteState)
            return
        }
        val items = trackVotes.map { toItem(it) }
        // Pagination is kept from the current list, and defaults to true while loading or empty.
        val currentState = mutableState.value as? PlayableTrackVotes
        mutableState.setValue(
            PlayableTrackVotes(
                items,
                currentState?.canPaginate ?: true
            )
        )
    }

    /**
     * Does nothing unless a list is shown. Keeps the same votes and canPaginate and recomputes
     * only each state.
     */
    private suspend fun refreshItems() {
        val currentState = mutableState.value
        if (currentState !is PlayableTrackVotes) return
        val items = currentState.playableTrackVotes.toMutableList().map { toItem(it.trackVote) }
        if (mutableState.value !== currentState) return
        mutableState.setValue(PlayableTrackVotes(items, currentState.canPaginate))
    }


    // The screen's navigator, kept typed as openScreen hands it on: the vote list opens the track
    // dialog through it.
    lateinit var navigation: VoteSource

    override fun onAttach(navigator: app.home.NavigatorCallback) {
        navigation = navigator as VoteSource
    }

    // The screen (LikesFragment) hands these in under its own names as it fills the view model.
    lateinit var upVoteTrackUseCase: MultiTypeDelegate
    lateinit var downVoteTrackUseCase: app.provider.ServiceHolder
    lateinit var playerRequestHandler: PlayerRequestHandler
    // The lock icon's analytics, which the vote list's lock action sends.
    lateinit var sendLockIconTappedAnalyticsUseCase: ChannelFilterState

    // The screen's up-votes listener: the same updates as trackUpVotesListener, so clearing the
    // view model removes it too.
    @JvmField val upVotesListener = likes.UpVotesListener(trackUpVotesListener)

    // The screen's collection of content availability changes, started when its view is made.
    @JvmField var contentAvailabilityJob: Job? = null

    // The share sheet the screen's share action starts.
    lateinit var shareUseCase: app.share.ShareLauncher

    // The content-availability job reads the availability use case under this name.
    val onContentAvailabilityUpdateUseCase: ContentAvailabilityUseCase
        get() = contentAvailabilityUseCase

    // A new content lock can lock or unlock the episodes shown, so their states are recomputed.
    suspend fun consumeEmailPreference(state: app.content.availability.ContentLockState) {
        refreshItems()
    }

    // The vote-list jobs read the list state and the events under these names.
    val _subscriptionState: MutableLiveData<VoteState> get() = mutableState
    val _trackUpVotesState: MutableLiveData<EpisodeContinuation> get() = mutableEvents

    // The screen hands in the first-page and next-page vote requests as its up- and down-vote use
    // cases: the first is MultiTypeDelegate's member-votes request, the second ServiceHolder's.
    val requestTrackUpVotesInitialUseCase: MultiTypeDelegate get() = upVoteTrackUseCase
    val requestTrackUpVotesNextPageUseCase: app.provider.ServiceHolder get() = downVoteTrackUseCase

    // The screen hands in the base screen's analytics, login state, premium state and unregistered
    // state under its own names, then calls initialize(); they are put where the base screen reads
    // them before the login state is checked.
    lateinit var getLikedTracksUseCase: ViewActionHandler
    lateinit var getLikedShowsUseCase: account.IsUserLoggedInUseCase
    lateinit var unlikeTrackUseCase: app.premium3.PremiumStatusHolder
    lateinit var likesPreferences: app.registration.OnUnregisteredStateUpdateUseCase

    fun initialize() {
        sendScreenOpenedAnalyticsUseCase = getLikedTracksUseCase
        isUserLoggedInUseCase = getLikedShowsUseCase
        analyticsTracker = unlikeTrackUseCase
        onUnregisteredStateUpdateUseCase = likesPreferences
        initLoggedInState()
    }

    // The vote-list jobs (ViewModelRefreshJob, TrackUpVotesJob) and their Java frames call the
    // refresh and the remapping under these names.
    suspend fun refresh() = refreshItems()
    suspend fun applyUpVotes(trackVotes: List<TrackVote>) = remapItems(trackVotes)
}
