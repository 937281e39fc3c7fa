/*
 * Starts playback of a requested player context, and through a second constructor tracks an
 * anchored drag offset. Both roles share thirteen untyped fields, and each method casts them to
 * the type its role expects, so a method from one role fails with a cast error on an object built
 * for the other role. The playback path works like this: playWithContext skips the request while
 * an ad plays, then compares the requested context with the watcher's current one. It may stop the
 * player and clear the queue, then sets the context, loads tracks and resumes. On the drag path,
 * dragWithLock and dragToTarget run a block under the mutex and then settle on a nearby anchor.
 * resolveTargetValue picks the anchor a release should land on.
 */
package app.lambda

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.drag.DragPriority
import app.engine.PlaybackEventTracker
import app.engine.PlaybackQueue
import app.history.DrataDexManager
import app.inapp2.ChannelPreferences
import app.motion.MotionSpec
import app.playback4.LoadTracksIfNeededUseCase
import app.playback4.PlayerContextWatcher
import app.playback4.SetPlayerContextUseCase
import app.playback4.TrackQueueManager
import app.player.monitor.PlayerContext
import app.player.monitor.PlayerContextType
import app.player.monitor.PlayerInfoStreams
import app.player.monitor.PlaylistPlayerContext
import app.player.monitor.StationPlayerContext
import app.player.monitor.TrackListPlayerContext
import app.player.monitor.TrackPlayerStatus
import app.playlist.PlaylistPlaybackStatus
import app.playlist.PlaylistPlaybackStatusHolder
import app.settings.PlaybackSettings
import app.shim.Failure
import app.shim.Result
import app.shim.Success
import app.support.DragStateAdapter
import app.support.PlaybackTrackerBinding
import app.text.style.Logger2
import app.velocity.VelocityThreshold
import com.google.firebase.messaging.n_2
import feature.flags.AppFeatures
import kotlin.math.abs

/**
 * One set of fields serves two roles: the play-with-context use case and an anchored drag state.
 * Each constructor fills every field for its own role.
 */
class PlayWithContextUseCase {

    /**
     * In the playback role this holds AppFeatures. In the drag role it holds the positional
     * threshold, which resolveTargetValue casts to a (Float) -> Float applied to the distance
     * between two anchors.
     */
    @JvmField val appFeaturesOrThreshold: Any?
    @JvmField val contextWatcherOrConfirmChange: Any?
    @JvmField val stopControlsOrVelocityThreshold: Any?
    @JvmField val queueManagerOrMotionSpec: Any?
    @JvmField val loadTracksOrDragMutex: Any?
    @JvmField val playControlsOrDragState: Any?
    @JvmField val setContextOrCurrentValue: Any?
    @JvmField val playerInfoOrDragTarget: Any?
    @JvmField val trackerBindingOrAnchors: Any?
    @JvmField val messagingOrDerivedState: Any?
    @JvmField val playlistStatusOrOffset: Any?
    @JvmField val drataDexOrFloatState: Any?
    @JvmField val loggerOrDragScope: Any?

    constructor(
        appFeatures: AppFeatures,
        playerContextWatcher: PlayerContextWatcher?,
        channelPreferences: ChannelPreferences?,
        trackQueueManager: TrackQueueManager?,
        loadTracksIfNeededUseCase: LoadTracksIfNeededUseCase?,
        channelPreferences2: ChannelPreferences?,
        setPlayerContextUseCase: SetPlayerContextUseCase?,
        trackPlayerInfoBus: PlayerInfoStreams,
        playbackTrackerBinding: PlaybackTrackerBinding?,
        messagingHandler: n_2?,
        playbackSettings: PlaybackSettings?,
        playlistPlaybackStatusHolder: PlaylistPlaybackStatusHolder,
        drataDexManager: DrataDexManager,
    ) {
        appFeaturesOrThreshold = appFeatures
        contextWatcherOrConfirmChange = playerContextWatcher
        // The two ChannelPreferences go into separate slots: playWithContext calls stop on this
        // one and resume on the one in playControlsOrDragState.
        stopControlsOrVelocityThreshold = channelPreferences
        queueManagerOrMotionSpec = trackQueueManager
        loadTracksOrDragMutex = loadTracksIfNeededUseCase
        playControlsOrDragState = channelPreferences2
        setContextOrCurrentValue = setPlayerContextUseCase
        playerInfoOrDragTarget = trackPlayerInfoBus
        trackerBindingOrAnchors = playbackTrackerBinding
        messagingOrDerivedState = messagingHandler
        playlistStatusOrOffset = playlistPlaybackStatusHolder
        drataDexOrFloatState = drataDexManager
        // In this role loggerOrDragScope is always a Logger2, and playWithContext casts it back to
        // write its debug and error lines.
        loggerOrDragScope = Logger2("PlayWithContextUseCase")
    }

    constructor(
        initialValue: Any?,
        positionalThreshold: PositionalThreshold?,
        velocityThreshold: VelocityThreshold?,
        motionSpec: MotionSpec?,
        confirmValueChange: ((Any?) -> Boolean)?,
    ) {
        appFeaturesOrThreshold = positionalThreshold
        stopControlsOrVelocityThreshold = velocityThreshold
        queueManagerOrMotionSpec = motionSpec
        contextWatcherOrConfirmChange = confirmValueChange
        // Every drag goes through this mutex's mutate with a DragPriority, so drags run one at a
        // time.
        loadTracksOrDragMutex = DragMutex()
        playControlsOrDragState = DragStateAdapter(this)
        val policy = V.Q_2.f
        // The current value lives in observable state and is written only through
        // updateCurrentValue.
        setContextOrCurrentValue = mutableStateOf(initialValue, policy)
        messagingOrDerivedState = derivedStateOf(StateDerivation(this, 3))
        derivedStateOf(StateDerivation(this, 2))
        // The offset starts as NaN so that checkedOffset can tell when it is read before any
        // offset has been set.
        playlistStatusOrOffset = mutableFloatStateOf(Float.NaN)
        V.E0.a
        V.f_2(0)
        V.C_2()
        drataDexOrFloatState = mutableFloatStateOf(0.0f)
        playerInfoOrDragTarget = mutableStateOf(null, policy)
        // The anchors start as an empty map and are read back through currentAnchors.
        trackerBindingOrAnchors = mutableStateOf(AnchorMap(emptyMap()), policy)
        loggerOrDragScope = AnchorDragScope(this)
    }

    /**
     * Runs block with the drag scope and the current anchors while holding the mutex. The finally
     * still runs when block throws or the coroutine is cancelled, so an interrupted drag can still
     * settle. For example, suppose anchors sit at 0 and 300, the offset ends at 299.6 and
     * closestTo returns the 300 anchor. The gap is 0.4, which is within 0.5, so if
     * confirmValueChange accepts that anchor it becomes the current value. At an offset of 299 the
     * gap is 1 and the value stays as it was.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun dragWithLock(priority: DragPriority, block: DragAction) {
        try {
            (loadTracksOrDragMutex as DragMutex).mutate(priority) {
                block.invoke(loggerOrDragScope as AnchorDragScope, currentAnchors())
            }
        } finally {
            // Settle on the closest anchor when the offset ended within half a pixel of it.
            val anchors = currentAnchors()
            val offsetState = playlistStatusOrOffset as MutableFloatState
            val closest = anchors.closestTo(offsetState.floatValue)
            if (closest != null &&
                abs(offsetState.floatValue - currentAnchors().positionOf(closest)) <= 0.5f &&
                (contextWatcherOrConfirmChange as (Any?) -> Boolean)(closest)
            ) {
                updateCurrentValue(closest)
            }
        }
    }

    /**
     * Only a target that has an entry in the anchor positions is dragged to. Any other target
     * becomes the current value at once, with no lock and no confirmValueChange check. Inside the
     * lock, the drag target is published before block runs. The finally clears it to null before
     * the snap check, so the target does not stay set after the drag ends, fails or is cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun dragToTarget(targetValue: Any?, priority: DragPriority, block: DragToAction) {
        if (currentAnchors().positions.containsKey(targetValue)) {
            try {
                (loadTracksOrDragMutex as DragMutex).mutate(priority) {
                    updateDragTarget(targetValue)
                    block.invoke(loggerOrDragScope as AnchorDragScope, currentAnchors(), targetValue)
                }
            } finally {
                updateDragTarget(null)
                // Settle on the closest anchor when the offset ended within half a pixel of it.
                val anchors = currentAnchors()
                val offsetState = playlistStatusOrOffset as MutableFloatState
                val closest = anchors.closestTo(offsetState.floatValue)
                if (closest != null &&
                    abs(offsetState.floatValue - currentAnchors().positionOf(closest)) <= 0.5f &&
                    (contextWatcherOrConfirmChange as (Any?) -> Boolean)(closest)
                ) {
                    updateCurrentValue(closest)
                }
            }
        } else {
            updateCurrentValue(targetValue)
        }
    }

    /**
     * Returns true only when the current context is also a station and either the station ids
     * differ or the info streams report that a reload is required. A current context of any other
     * type, or null, gives false.
     */
    suspend fun stationContextChanged(requested: StationPlayerContext, current: PlayerContext?): Boolean {
        val reloadRequired = (playerInfoOrDragTarget as PlayerInfoStreams).requiresReload()
        return current is StationPlayerContext &&
            (current.station.id != requested.station.id || reloadRequired)
    }

    @Suppress("UNCHECKED_CAST")
    fun resolveTargetValue(offset: Float, velocity: Float, currentValue: Any?): Any? {
        val anchors = currentAnchors()
        val currentAnchorPosition = anchors.positionOf(currentValue)
        val velocityThreshold = (stopControlsOrVelocityThreshold as () -> Float).invoke()
        // The current value is kept when the offset sits exactly on its anchor or when its anchor
        // position is NaN.
        if (currentAnchorPosition != offset && !currentAnchorPosition.isNaN()) {
            val positionalThreshold = appFeaturesOrThreshold as (Float) -> Float
            val nextValue: Any
            if (currentAnchorPosition < offset) {
                if (velocity >= velocityThreshold) {
                    // The !! throws when closestInDirection returns null, for example when no
                    // anchor lies in that direction.
                    return anchors.closestInDirection(offset, true)!!
                }
                nextValue = anchors.closestInDirection(offset, true)!!
                // Example: the current anchor is at 0, the next at 100, and the threshold returns
                // half the gap, which is 50. An offset of 40 stays on the current value, and an
                // offset of 60 moves to the next anchor.
                if (offset < abs(
                        abs(positionalThreshold(abs(anchors.positionOf(nextValue) - currentAnchorPosition))) +
                            currentAnchorPosition
                    )
                ) {
                    return currentValue
                }
            } else {
                if (velocity <= -velocityThreshold) {
                    return anchors.closestInDirection(offset, false)!!
                }
                nextValue = anchors.closestInDirection(offset, false)!!
                // Example: the current anchor is at 100, the next at 0, and the threshold returns
                // 50, so distance is 50. An offset of 60 exceeds it and keeps the current value,
                // while 40 moves to the next anchor. For a negative offset, its absolute value is
                // compared instead.
                val distance = abs(
                    currentAnchorPosition -
                        abs(positionalThreshold(abs(currentAnchorPosition - anchors.positionOf(nextValue))))
                )
                if (if (offset < 0.0f) abs(offset) < distance else offset > distance) {
                    return currentValue
                }
            }
            return nextValue
        }
        return currentValue
    }

    /**
     * Reads the state on every call, so the snap checks in the drag methods, which call this
     * again, see any map set during the drag.
     */
    fun currentAnchors(): AnchorMap {
        return (trackerBindingOrAnchors as MutableState<*>).value as AnchorMap
    }

    /**
     * Can return NaN before the offset is first set; checkedOffset is the guarded read.
     */
    fun rawOffset(): Float {
        return (playlistStatusOrOffset as MutableFloatState).floatValue
    }

    suspend fun playWithContext(playerContext: PlayerContext, tuneIn: Boolean): Result<Unit> {
        val playerInfo = playerInfoOrDragTarget as PlayerInfoStreams
        // While an ad is playing the request is dropped and reported as Success, and a paused ad
        // is resumed in its place.
        if (playerInfo.isAdPlaying()) {
            val adLogger = loggerOrDragScope as Logger2
            adLogger.debug("An ad is currently playing.")
            val adStatus = playerInfo.currentStatus()
            if (adStatus != null && !adStatus.isPlaying) {
                adLogger.debug("The ad is paused, try and resume it.")
                (playControlsOrDragState as ChannelPreferences).resume()
            }
            return Success(Unit)
        }
        (messagingOrDerivedState as n_2).u()

        val watcher = contextWatcherOrConfirmChange as PlayerContextWatcher
        // previousContext is used later for the playlist session reset and the closing log line.
        val previousContext = watcher.currentContext.get()
        // The change check reads the current context on its own.
        val currentContext = watcher.currentContext.get()
        // A current context of a different type counts as a change. For a null current context,
        // the safe call yields null on the left side of the comparison.
        val contentDidChange = if (currentContext?.type != playerContext.type) {
            true
        } else if (playerContext is StationPlayerContext) {
            stationContextChanged(playerContext, currentContext)
        } else if (playerContext is PlaylistPlayerContext) {
            // The same playlist id counts as unchanged only while the holder's status is PLAYING.
            // The same id with any other status counts as a change, so playback is set up again.
            currentContext is PlaylistPlayerContext &&
                !(currentContext.playlist.id == playerContext.playlist.id &&
                    (playlistStatusOrOffset as PlaylistPlaybackStatusHolder).status == PlaylistPlaybackStatus.PLAYING)
        } else if (playerContext is TrackListPlayerContext) {
            currentContext is TrackListPlayerContext && currentContext.source.key() != playerContext.source.key()
        } else {
            // For a requested context that is not a station, playlist or track list, matching
            // types never count as a change.
            false
        }

        // Only a tune-in to changed content stops the player and empties the queue. Without tuneIn
        // the queue is kept even when the content changed.
        if (tuneIn && contentDidChange) {
            (stopControlsOrVelocityThreshold as ChannelPreferences).stop(false)
            ((queueManagerOrMotionSpec as TrackQueueManager).queue as PlaybackQueue).clear()
        }

        val status = playerInfo.currentStatus()
        val isAlreadyPlaying = status != null && status.isPlaying
        val logger = loggerOrDragScope as Logger2
        logger.debug("isAlreadyPlaying: $isAlreadyPlaying. contentDidChange $contentDidChange. tuneIn: $tuneIn")
        // The DrataDex session is reset only when the content changed and the context being left
        // was a playlist.
        if (contentDidChange && previousContext?.type == PlayerContextType.Playlist) {
            (drataDexOrFloatState as DrataDexManager).session.reset()
        }
        // If the same content is already playing, the call returns here, before the context is set
        // or any tracks are loaded.
        if (isAlreadyPlaying && !contentDidChange) {
            return Success(Unit)
        }

        (playlistStatusOrOffset as PlaylistPlaybackStatusHolder).status =
            if (playerContext.type == PlayerContextType.Playlist) PlaylistPlaybackStatus.PLAYING else null
        (setContextOrCurrentValue as SetPlayerContextUseCase).execute(playerContext)

        // Before loading, this publishes false on interruptionEvents and TrackPlayerStatus(true,
        // true) on statusEvents. If loading fails, the status is published again as (false, false)
        // and the load error is returned.
        playerInfo.interruptionEvents.publish(false)
        playerInfo.statusEvents.publish(TrackPlayerStatus(true, true))
        when (val result = (loadTracksOrDragMutex as LoadTracksIfNeededUseCase).execute(playerContext)) {
            is Success -> {
                logger.debug("loaded tracks to play")
                (playControlsOrDragState as ChannelPreferences).resume()
            }

            is Failure -> {
                logger.error("Failed to load tracks for playback, aborting", result.error)
                playerInfo.statusEvents.publish(TrackPlayerStatus(false, false))
                return Failure(result.error)
            }
        }

        // This is reached only after a successful load. The tracker's listener is added to the
        // playback listeners of the binding's stream.
        val binding = trackerBindingOrAnchors as PlaybackTrackerBinding
        val tracker = binding.tracker as PlaybackEventTracker
        val trackPlayerInfoStream = binding.stream as PlayerInfoStreams
        trackPlayerInfoStream.playbackListeners.add(tracker.listener)

        val playlistId = (playerContext as? PlaylistPlayerContext)?.playlist?.id
        val oldPlaylistId = (previousContext as? PlaylistPlayerContext)?.playlist?.id
        logger.debug("previousPlaylistId: $playlistId. oldPlaylistId: $oldPlaylistId.")
        return Success(Unit)
    }

    /**
     * The check throws IllegalStateException with the message below when the offset is still NaN.
     */
    fun checkedOffset(): Float {
        check(!rawOffset().isNaN()) {
            "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
        }
        return rawOffset()
    }

    /**
     * Every settle path in the drag methods writes the current value through here.
     * confirmValueChange is checked by the callers, not in this method.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateCurrentValue(value: Any?) {
        (setContextOrCurrentValue as MutableState<Any?>).value = value
    }

    /**
     * dragToTarget sets the target inside its lock and sets it back to null in its finally.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateDragTarget(value: Any?) {
        (playerInfoOrDragTarget as MutableState<Any?>).value = value
    }
}
