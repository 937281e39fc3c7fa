/*
 * Holds a shareable track and exposes two LiveData streams to observers: a load state and a vote
 * state. loadTrackSource fills in missing context details. A channel context with no key, or a
 * playlist context with no slug, is looked up through the injected lookups, and sharableTrack is
 * replaced with the completed copy when the lookup succeeds. Showing the vote, liking and
 * disliking each reset the vote state, then ask getTrackVoteUseCase for the current direction and
 * publish the result. sharableTrack and the use-case fields are lateinit, so they must be assigned
 * before any suspend method runs.
 */
package app.track

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core2.ProviderFactory
import app.di2.ServiceProvider
import app.model2.ChannelContextData
import app.model2.PlaylistContextData
import app.model2.ShowContextData
import app.result.Result
import app.share.ShareLauncher
import app.track.votes.ToggleDislikeUseCase
import app.track.votes.ToggleLikeUseCase

internal class TrackViewModel : ViewModel() {

    /**
     * Every operation reads this field, and the fetch helpers replace it. Reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var sharableTrack: app.model2.SharableTrack
        /**
         * RestrictTo marks only the setter for test use; the getter stays open.
         */
        @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.TESTS)
        set

    // Load state
    private val mutableLoadState = MutableLiveData(DataPreferences.b)
    /**
     * Read-only view over mutableLoadState. It starts at DataPreferences.b until loadTrackSource
     * emits.
     */
    @JvmField val loadState: androidx.lifecycle.LiveData<DataPreferences> = mutableLoadState

    // Vote state
    private val mutableVoteState =  MutableLiveData(EpisodeListContinuation.a)
    /**
     * Read-only view over mutableVoteState. It starts at EpisodeListContinuation.a until a vote
     * operation runs.
     */
    @JvmField val voteState: androidx.lifecycle.LiveData<EpisodeListContinuation> = mutableVoteState

    lateinit var getChannelUseCase: app.channel.ChannelLookup
        @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.TESTS)
        set
    lateinit var getPlaylistUseCase: ServiceProvider
        @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.TESTS)
        set
    lateinit var getTrackVoteUseCase: ProviderFactory
        @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.TESTS)
        set
    lateinit var toggleLikeUseCase: ToggleLikeUseCase
        @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.TESTS)
        set
    lateinit var toggleDislikeUseCase: ToggleDislikeUseCase
        @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.TESTS)
        set
    var shareLauncher: ShareLauncher? = null
        @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.TESTS)
        set

    /**
     * Any context that is neither a channel nor a playlist needs no lookup and moves straight to
     * DataPreferences.a.
     */
    internal suspend fun loadTrackSource() {
        when (val contextData = sharableTrack.contextData) {
            is ChannelContextData -> fetchChannelInfo(contextData)
            is PlaylistContextData -> fetchPlaylistInfo(contextData)
            else -> mutableLoadState.value = DataPreferences.a
        }
    }

    /**
     * Every state change here sets LiveData.value directly rather than posting it, so callers must
     * run these suspend methods on the main thread.
     */
    internal suspend fun showVoteState() {
        // Reset vote state
        mutableVoteState.value = EpisodeListContinuation.b

        // Start fetching latest vote state
        fetchTrackVote()
    }

    /**
     * Show contexts pass only the show episode. Other contexts pass the channel id or the playlist
     * id, with null in the other slot. For example, a playlist context calls execute(track, null,
     * id, null). The vote is then fetched again, so the published state matches what
     * getTrackVoteUseCase reports rather than a locally flipped value.
     */
    suspend fun likeToggle() {
        // Reset vote state
        mutableVoteState.value = EpisodeListContinuation.b

        // Start toggling like and fetch for the vote
        when (val ctxData = sharableTrack.contextData) {
            is ShowContextData -> toggleLikeUseCase.execute(
                sharableTrack.track,
                null,
                null,
                ctxData.showEpisode
            )
            else -> toggleLikeUseCase.execute(sharableTrack.track,
                (ctxData as? ChannelContextData)?.id,
                (ctxData as? PlaylistContextData)?.id,
                null)
        }
        fetchTrackVote()
    }

    /**
     * Works like likeToggle, with the same argument choice by context type, but goes through
     * toggleDislikeUseCase.
     */
    suspend fun dislikeToggle() {
        // Reset vote state
        mutableVoteState.value = EpisodeListContinuation.b

        // Start toggling dislike and fetch for the vote
        when (val ctxData = sharableTrack.contextData) {
            is ShowContextData -> toggleDislikeUseCase.execute(
                sharableTrack.track,
                null,
                null,
                ctxData.showEpisode)
            else -> toggleDislikeUseCase.execute(
                sharableTrack.track,
                (ctxData as? ChannelContextData)?.id,
                (ctxData as? PlaylistContextData)?.id,
                null)
        }
        fetchTrackVote()
    }

    private suspend fun fetchChannelInfo(contextData: ChannelContextData) {
        // A non-null key means the channel context is already complete, so no lookup is made.
        if (contextData.key != null) {
            mutableLoadState.value = DataPreferences.a
        } else {
            mutableLoadState.value = DataPreferences.c
            // If this returns null, the else branch emits DataPreferences.d and leaves
            // sharableTrack unchanged.
            val nextChannel = getChannelUseCase.fetchChannelById(contextData.id)
            // The replacement context takes id, key and name from the fetched channel, not from
            // the old context.
            if (nextChannel != null) {
                // Replace the context data
                sharableTrack = sharableTrack.withContextData(ChannelContextData(
                    id = nextChannel.id,
                    key = nextChannel.key,
                    name = nextChannel.name
                ))
                // Emit ready state
                mutableLoadState.value = DataPreferences.a
            } else {
                // Emit error load state
                mutableLoadState.value = DataPreferences.d
            }
        }
    }

    private suspend fun fetchPlaylistInfo(contextData: PlaylistContextData) {
        // A non-null slug means the playlist context is already complete, so no lookup is made.
        if (contextData.slug != null) {
            mutableLoadState.value = DataPreferences.a
        } else {
            mutableLoadState.value = DataPreferences.c
            when (val result = getPlaylistUseCase.getPlaylist(contextData.id)) {
                is Result.Success -> {
                    val nextPlaylist = result.value
                    if (nextPlaylist != null) {
                        // Keeps the original id and takes slug and name from the fetched playlist.
                        sharableTrack = sharableTrack.withContextData(PlaylistContextData(
                            id = contextData.id,
                            slug = nextPlaylist.slug,
                            name = nextPlaylist.name
                        ))
                        mutableLoadState.value = DataPreferences.a
                    } else {
                        // A Success with a null value ends in the same state as a Failure.
                        mutableLoadState.value = DataPreferences.d
                    }
                }
                is Result.Failure -> mutableLoadState.value = DataPreferences.d
            }
        }
    }

    /**
     * Reads sharableTrack at call time, so the vote fetched after a toggle is always for the
     * current track.
     */
    private suspend fun fetchTrackVote() {
        // Figure out the vote state
        val nextState = getTrackVoteUseCase.resolveVoteDirection(sharableTrack.track)

        // Emit
        mutableVoteState.value = GetAuthenticatedCalendarDataUseCase(nextState)
    }
}
