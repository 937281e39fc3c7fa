/*
 * Decides the skip button state that follows a skip request, and moves the player queue on when
 * the skip is accepted. skipTrack reads the player context and current track, builds a SkipEvent
 * and asks trackSkippingManager.trySkip. A failed call is reported and returned as Failure, and a
 * refused skip maps to a no-skips decision through checkSkipAllowed. An accepted skip first trims
 * the playlist, then uses feature flags cached on featuresRepository to pick a first-live-show,
 * first-skip, placeholder or disabled decision. A missing context, a missing track or a failed
 * ruleset load gives SkipHidden with no expiry.
 */
package app.playback4

import app.analytics.ErrorTracker
import app.follow.FirstTimeSkipType as FeatureEvent
import app.member.session.SessionModeHandler
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.CurrentTrackInfo
import app.player.monitor.PlayerContextHolder
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.PlayerInfoStreams
import app.player.monitor.PlayerProgressEvent
import app.player.monitor.QueuePosition
import app.playback.BaseTrackPlayer
import app.premium3.PremiumChecker
import app.skip.model.FirstSkipFree
import app.skip.model.FirstSkipPremium
import app.skip.model.NoSkipsFree
import app.skip.model.NoSkipsPremium
import app.skip.model.FirstLiveShowSkip as ShowSkipped
import app.skip.model.SkipDecision
import app.skip.model.SkipDisabled
import app.skip.model.SkipEvent
import app.skip.model.SkipHidden
import app.skip.model.SkipPlaceholderState
import app.skip.model.SkipRuleset
import app.skip.model.TrackSkippingManager
import app.skip.model.TrySkipResult
import errors.reportError
import app.result.Failure
import app.result.Result
import app.result.Success

/**
 * Keeps no state of its own; the one value it stores is the flags cache on
 * featuresRepository.currentJob, which persists beyond a single call.
 */
class SkipUseCase(
    private val featuresRepository: SessionModeHandler,
    private val skipAllowedChecker: PremiumChecker,
    private val trackPlayerInfoStream: PlayerInfoStreams,
    private val currentPlayerContextHolder: PlayerContextHolder,
    private val trackSkippingManager: TrackSkippingManager,
    private val trackPlayer: BaseTrackPlayer,
    private val crashAnalytics: ErrorTracker,
) {
    /**
     * Builds the first-skip decision after an accepted skip: premium accounts get FirstSkipPremium
     * and others get FirstSkipFree, both with the ruleset's limit, window and unit. A null
     * skipsRemaining counts as zero, so skipsRemaining 2 gives true while 0 or null gives false.
     * The expiry comes from the trySkip result, not the ruleset.
     */
    suspend fun createSkipResult(
        ruleset: SkipRuleset,
        state: TrySkipResult,
    ): SkipUseCaseResult {
        val hasSkipsRemaining = (ruleset.skipsRemaining ?: 0) > 0
        return SkipUseCaseResult(
            skipDecision =
                if (skipAllowedChecker.isPremium()) {
                    FirstSkipPremium(
                        ruleset.limit,
                        ruleset.windowDuration,
                        ruleset.unit,
                        hasSkipsRemaining,
                    )
                } else {
                    FirstSkipFree(
                        ruleset.limit,
                        ruleset.windowDuration,
                        ruleset.unit,
                        hasSkipsRemaining,
                    )
                },
            expiresAt = state.expiresAt,
        )
    }

    /**
     * Used when trySkip refuses the skip; limit and window come from the TrySkipResult itself,
     * because no ruleset is loaded on that path.
     */
    suspend fun checkSkipAllowed(state: TrySkipResult): SkipDecision =
        if (skipAllowedChecker.isPremium()) {
            NoSkipsPremium(state.skipLimit, state.skipWindowDuration, state.skipUnitWindow)
        } else {
            NoSkipsFree(state.skipLimit, state.skipWindowDuration, state.skipUnitWindow)
        }

    suspend fun skipTrack(): Result<SkipUseCaseResult> {
        // Read before the queue is touched; together with the cached flags, it later decides
        // whether the skip counts as a live-show skip.
        val isBuffering = trackPlayerInfoStream.isBuffering()
        val playerContext = currentPlayerContextHolder.current()
        // Each id is null when the context is not of the matching type; with neither id present,
        // the button is hidden and nothing is skipped.
        val channelId = (playerContext as? AlbumPlaybackSource)?.channel?.id
        val playlistId = (currentPlayerContextHolder.current() as? PlayerContextWithContent)?.playlist?.id
        if (channelId == null && playlistId == null) {
            return Success(value = SkipUseCaseResult(skipDecision = SkipHidden.INSTANCE, expiresAt = null))
        }

        // The skip position comes from the queue only when it is a PlayerProgressEvent; otherwise
        // it falls back to 0 ms.
        val skippedAt = (trackPlayerInfoStream.getQueue() as? PlayerProgressEvent)?.elapsedMs ?: 0L
        val track =
            trackPlayerInfoStream.getTrack()
                ?: return Success(value = SkipUseCaseResult(skipDecision = SkipHidden.INSTANCE, expiresAt = null))

        val skipEvent =
            SkipEvent(
                skippedAt,
                track.id,
                playlistId,
                trackPlayerInfoStream.getTrack()?.eventId,
                channelId,
            )

        return when (val skipResult = trackSkippingManager.trySkip(skipEvent)) {
            is Failure -> {
                // Ids are turned into strings for the report, so a missing channel or playlist
                // appears as "null"; the original error is then passed back as Failure.
                crashAnalytics.trackError(
                    skipResult.error,
                        mapOf(
                            "trackId" to skipEvent.trackId.toString(),
                            "channelId" to skipEvent.channelId.toString(),
                            "playlistId" to skipEvent.playlistId.toString(),
                        ),
                    "SkipUseCase - trySkip",
                )
                return Failure(skipResult.error)
            }

            is Success -> {
                val trySkipResult = skipResult.value
                // A refused skip leaves the queue untouched and reports the no-skips decision with
                // the manager's expiry.
                if (!trySkipResult.skipSuccessful) {
                    return Success(
                        value =
                            SkipUseCaseResult(
                                skipDecision = checkSkipAllowed(trySkipResult),
                                expiresAt = trySkipResult.expiresAt,
                            ),
                    )
                }

                // From here the skip is accepted. The player logs it and publishes a stopped
                // signal. It then emits a queue position at the last playlist index together with
                // the current track, before any items are removed. For example, size 4 gives index
                // 3, and an empty playlist gives 0.
                trackPlayer.trackLogger.log("skip")
                trackPlayer.trackLogger.log("moveToNextTrackForSkipped")
                trackPlayer.trackEvents.stoppedStream.publish(Unit)
                val currentQueue = trackPlayer.trackQueue
                trackPlayer.trackEvents.queuePosition.emit(
                    QueuePosition(
                        (currentQueue.playlist.size() - 1).coerceAtLeast(0),
                        CurrentTrackInfo(trackPlayer.currentTrackHolder.getCurrentTrack()?.track),
                    ),
                )
                // For example, with 5 items whose first playable one sits at index 2, itemCount is
                // 3, so the two unplayable items and that playable one are all in the removed
                // range.
                val currentPlaylist = currentQueue.playlist
                // Counts items through the first playable one, never below 1 when the playlist has entries; for
                // example 5 items with none playable gives 1, while an empty playlist gives 0.
                val itemCount =
                    if (currentPlaylist.size() == 0) {
                        0
                    } else {
                        (0 until currentPlaylist.size())
                            .indexOfFirst { i -> currentQueue.resolve(i)?.track?.isPlayable == true }
                            .plus(1)
                            .coerceAtLeast(1)
                    }
                // Locked on the playlist object itself, so other code synchronizing on it does not
                // see the queue change mid-update.
                synchronized(currentPlaylist) {
                    currentPlaylist.removeMediaSourceRange(0, itemCount)
                }

                // Cached flags, taken from the member state on first use
                var playbackFlags = featuresRepository.currentJob
                // The cache is filled only while empty, so later changes to the member's feature
                // events go unseen once currentJob is set; a missing member leaves it null, and
                // both flags then read false.
                if (playbackFlags == null) {
                    playbackFlags = featuresRepository.playerState.sessionState.value?.member?.featureEvents
                    featuresRepository.currentJob = playbackFlags
                }
                val hasSkippedTrack = playbackFlags?.hasSkippedTrack ?: false
                val hasSkippedShow = playbackFlags?.hasSkippedShow ?: false

                // Buffering or an earlier track skip leaves the first-skip path; only buffering
                // without an earlier show skip counts as a first live-show skip.
                if (isBuffering || hasSkippedTrack) {
                    if (isBuffering && !hasSkippedShow) {
                        // The ruleset is loaded here only to tell whether skips remain; a failed
                        // FirstLiveSkip feature event is reported but does not change the result.
                        return when (val skipRulesetResult = trackSkippingManager.loadSkipRuleset()) {
                            is Success -> {
                                val ruleset = skipRulesetResult.value
                                val featureResult =
                                    featuresRepository.handleMode(FeatureEvent.FirstLiveSkip)
                                if (featureResult is Failure) {
                                    crashAnalytics.trackError(
                                        featureResult.error,
                                        mapOf("option" to "SKIPPED_A_SHOW"),
                                        "SkipUseCase - submitFeatureEvent",
                                    )
                                }
                                Success(
                                    value =
                                        SkipUseCaseResult(
                                            skipDecision = ShowSkipped((ruleset.skipsRemaining ?: 0) > 0),
                                            expiresAt = trySkipResult.expiresAt,
                                        ),
                                )
                            }

                            is Failure -> {
                                // A ruleset load failure is reported and returns Success with
                                // SkipHidden, so the caller sees a completed skip even though the
                                // queue has already been trimmed.
                                reportError(
                                    crashAnalytics = crashAnalytics,
                                    error = skipRulesetResult.error,
                                    customMessage = "SkipUseCase - getSkipRuleset",
                                )
                                Success(value = SkipUseCaseResult(skipDecision = SkipHidden.INSTANCE, expiresAt = null))
                            }
                        }
                    }
                    // Reached when the member has skipped a track before, or is buffering after a
                    // show skip: the button stays as the secondary placeholder while moreSkipsLeft
                    // holds, and is disabled otherwise.
                    return Success(
                        value =
                            SkipUseCaseResult(
                                skipDecision =
                                    if (trySkipResult.moreSkipsLeft) {
                                        SkipPlaceholderState.secondary
                                    } else {
                                        SkipDisabled.INSTANCE
                                    },
                                expiresAt = trySkipResult.expiresAt,
                            ),
                    )
                }

                // This is the member's first accepted track skip: the FirstSkip feature event is
                // submitted and the loaded ruleset shapes the decision through createSkipResult.
                return when (val skipRulesetResult = trackSkippingManager.loadSkipRuleset()) {
                    is Success -> {
                        val ruleset = skipRulesetResult.value
                        val featureResult = featuresRepository.handleMode(FeatureEvent.FirstSkip)
                        if (featureResult is Failure) {
                            crashAnalytics.trackError(
                                featureResult.error,
                                mapOf("option" to "SKIPPED_A_TRACK"),
                                "SkipUseCase - submitFeatureEvent",
                            )
                        }
                        // The feature event's outcome does not affect this result; only the
                        // ruleset and the trySkip expiry do.
                        Success(value = createSkipResult(ruleset, trySkipResult))
                    }

                    is Failure -> {
                        reportError(
                            crashAnalytics = crashAnalytics,
                            error = skipRulesetResult.error,
                            customMessage = "SkipUseCase - getSkipRuleset",
                        )
                        // Same fallback as the live-show path: a failed ruleset load still returns
                        // Success, here with SkipHidden and no expiry.
                        Success(value = SkipUseCaseResult(skipDecision = SkipHidden.INSTANCE, expiresAt = null))
                    }
                }
            }
        }
    }
}
