/*
 * Bundles several unrelated jobs into one class, chosen by the constructor: building repositories
 * from providers, reading colors, drawables and fonts from styled attributes, storing and paging
 * analytics events in a database, picking a media extractor by sniffing a stream, keeping track
 * metadata, and answering playback questions. All state lives in the three untyped slots primary,
 * secondary and tertiary, whose meaning depends on which constructor filled them. Each method
 * casts the slots to the types its own job expects, so it throws if called on an instance built
 * for another job. Some methods write back into the slots, such as the lazily opened database, the
 * cached TypedValue, the chosen extractor and the metadata maps, so later calls see what earlier
 * calls left there.
 */
package app.di.providers

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat.Builder
import android.util.AttributeSet
import android.util.TypedValue

import androidx.fragment.app.FragmentActivity

import ads.AudioAdsPlaybackController
import ads.AudioAdsManager as AdsManagerListener
import availability.AvailabilityChecker
import catalog.ContentRepository
import androidx.core.content.ContextCompat
import content.ContentStatus
import app.inapp2.ChannelPreferences as PlayerController
import com.clevertap.android.sdk.db.DBAdapter as EventDatabase
import javax.inject.Provider
import androidx.appcompat.content.res.AppCompatResources as DrawableResources
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory as DefaultExtractorFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory as ExtractorFactory
import com.google.android.exoplayer2.extractor.ExtractorOutput as ExtractorSink
import com.google.android.exoplayer2.extractor.Extractor as StreamExtractor
import com.google.android.exoplayer2.extractor.DefaultExtractorInput as StreamInput
import app.follow.FollowItemSync
import app.follow.MemberSessionManager
import androidx.core.content.res.ResourcesCompat as FontResources
import gating.PlaybackGate
import com.clevertap.android.sdk.CTLockManager as LockManager
import com.google.android.exoplayer2.ParserException as StreamReadException
import androidx.navigation.NavController
import app.navigation.ActivityNavigator
import app.navigation.DestinationProvider
import d1.AdvertisingPartnerInfoLinkProvider as NavigationConfig
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException as UnrecognizedFormatException
import app.playback4.PlaybackStatusChecker as AdsPlaybackSession
import app.playback4.PlaybackController
import app.playback4.PlayerContextWatcher as PlayerContextHolder
import usecase.ChannelDirection as SkipDirection
import player.ContentEvent
import player.ContentEventManager
import app.player.monitor.PlayerContextType as ContextType
import app.player.monitor.AlbumPlaybackSource as RoutineContext
import app.player.monitor.PlayerInfoStreams as TrackPlayerInfoStream
import com.clevertap.android.sdk.StorageHelper as PreferenceStore
import app.network3.CellularQualityGate as DisabledCellularQualitySettingDataSource
import app.network3.NetworkSettingsHolder as PreferredQualitySettingsDataSource
import app.network.PreferredQualitySettingsRepository
import com.clevertap.android.sdk.db.QueueCursor as EventBatch
import app.model2.RadioRoutine as Routine
import app.session.PlaylistTrackLoader as RoutineRepository
import app.actions.ToggleAction as NavigationHelper
import app.pagecache.ContactRepository as FollowedShowsRepository
import com.google.android.exoplayer2.upstream.DataReader as ByteReader
import com.clevertap.android.sdk.db.Table as TableNames
import com.google.android.exoplayer2.util.Assertions
import androidx.appcompat.widget.AppCompatDrawableManager as DrawableManager
import androidx.core.content.res.ResourcesCompat.FontCallback as FollowedPlaylistsState

import com.clevertap.android.sdk.CleverTapInstanceConfig

import java.io.EOFException

import org.json.JSONException
import org.json.JSONObject

class PrivacyNavigation : Provider<Any>, ActivityNavigator, DestinationProvider, app.home.NavigatorCallback {
    // Selects which of the roles below this instance plays.
    @JvmField
    val variant: Int

    /**
     * Holds, depending on the constructor: a Context, an instance config, an extractor factory, a
     * metadata map, a content repository, a track info stream or a player context holder.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds a TypedArray, the lock manager, the chosen extractor (null until one is picked), a
     * provider, an availability checker, the second metadata map or a player controller.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Holds the cached TypedValue, the lazily opened database, the current stream input, the
     * metadata Builder, a provider, the event manager, the routine repository or a playback
     * controller.
     */
    @JvmField
    var tertiary: Any? = null

    // The privacy screens open their links through the controller they were built with.
    @JvmField
    var navController: NavController? = null

    // The access rules of the channel checks. Until they are set, no channel is in the catalog and
    // neither membership nor trial is in force, so nothing paid opens.
    @JvmField
    var channelCatalog: Any? = app.catalog.ChannelCatalog(emptySet())

    @JvmField
    var memberStatus: Any? = app.member.MemberStatus(false)

    @JvmField
    var trialStatus: Any? = app.member.TrialStatus(false)

    // The privacy dialogs open their outside links from the activity, and through the link
    // provider, that the navigation was built with.
    @JvmField
    var activity: Any? = null

    /**
     * Set only by the fragment constructor, to the same link provider stored in tertiary;
     * otherwise null.
     */
    @JvmField
    var adapterFactory: Any? = null

    /**
     * Both maps start as the same empty immutable map. setDuration and putString each replace
     * their slot with a mutable copy, so after the first write the two maps are separate.
     */
    constructor() {
        variant = 4
        primary = emptyMap<Any?, Any?>()
        secondary = primary
        tertiary = Builder()
    }

    /**
     * Leaves tertiary null. obtain uses this with a Context and a TypedArray, and getFont fills
     * tertiary later on demand.
     */
    constructor(variant: Int, primary: Any?, secondary: Any?) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Slots match verifyAvailability: repository, then checker, then event manager.
     */
    constructor(contentRepository: ContentRepository?, availabilityChecker: AvailabilityChecker?, manager: ContentEventManager) {
        variant = 9
        primary = contentRepository
        secondary = availabilityChecker
        tertiary = manager
    }

    /**
     * secondary and tertiary start null, so the first initExtractor call stores an input and picks
     * an extractor.
     */
    constructor(extractorFactory: DefaultExtractorFactory?) {
        variant = 3
        primary = extractorFactory
    }

    /**
     * Each argument is stored twice, once in a slot and once in the matching named field.
     */
    constructor(fragment: FragmentActivity?, navController: NavController, navigationConfig: NavigationConfig?) {
        variant = 5
        primary = fragment
        secondary = navController
        tertiary = navigationConfig
        this.navController = navController
        activity = fragment
        adapterFactory = navigationConfig
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, variant: Int) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Slots match the variant 8 branch of advance: the info stream, the player controller and the
     * playback controller.
     */
    constructor(trackPlayerInfoStream: TrackPlayerInfoStream, playerController: PlayerController?, playbackController: PlaybackController?) {
        variant = 8
        primary = trackPlayerInfoStream
        secondary = playerController
        tertiary = playbackController
    }

    constructor(adsPlaybackSession: AdsPlaybackSession?, audioAdsPlaybackController: AudioAdsPlaybackController, adsManagerListener: AdsManagerListener) {
        variant = 7
        primary = adsPlaybackSession
        secondary = audioAdsPlaybackController
        tertiary = adsManagerListener
    }

    /**
     * Slots match getRoutineProgress: the context holder, the track stream and the routine
     * repository.
     */
    constructor(playerContextHolder: PlayerContextHolder?, trackPlayerInfoStream: TrackPlayerInfoStream, routineRepository: RoutineRepository) {
        variant = 11
        primary = playerContextHolder
        secondary = trackPlayerInfoStream
        tertiary = routineRepository
    }

    /**
     * Holds the same event lock as queueEvent and getQueuedEvents, so nothing is queued or fetched
     * while tables 1 and 2 are emptied and the stored preferences and both timestamps are reset to
     * 0. getDatabase takes the monitor of this inside that lock.
     */
    fun clearQueues(context: Context) {
        val lock = (secondary as LockManager).eventLock
        synchronized(lock) {
            val database = getDatabase(context)
            database.removeEvents(1)
            database.removeEvents(2)
            val editor = PreferenceStore.getPreferences(context, "IJ").edit()
            editor.clear()
            PreferenceStore.persist(editor)
            val config = primary as CleverTapInstanceConfig
            PreferenceStore.putInt(context, PreferenceStore.storageKeyWithSuffix(config, "comms_first_ts"), 0)
            PreferenceStore.putInt(context, PreferenceStore.storageKeyWithSuffix(config, "comms_last_ts"), 0)
        }
    }

    /**
     * Resolves the attribute's resource id through the context first. If the attribute holds no
     * resource id, such as a literal color where getResourceId returns 0, or the lookup gives
     * null, the value stored directly in the array is used instead.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val array = secondary as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ContextCompat.getColorStateList(primary as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return array.getColorStateList(index)
    }

    /**
     * Returns -1 until initExtractor has stored an input; after that it reports the latest input's
     * position.
     */
    fun getPosition(): Long {
        val input = tertiary as StreamInput?
        return input?.position ?: -1L
    }

    override fun showFromActivity(activity: Activity) {
        throw NullPointerException()
    }

    override fun getDestinationId(): Int {
        return 2131428679
    }

    /**
     * Same order as getColorStateList: a resource id is loaded through the context, and only when
     * the id is 0 or missing does the array's own drawable come back.
     */
    fun getDrawable(index: Int): Drawable? {
        val array = secondary as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableResources.getDrawable(primary as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    // Only returns drawables the shared drawable manager already knows about.
    fun getDrawableIfKnown(index: Int): Drawable? {
        // Unlike getDrawable, this has no fallback to the array and returns null when there is no
        // resource id.
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = primary as Context
                // The manager is one shared instance, so callers from every instance wait on the
                // same monitor here.
                return synchronized(manager) {
                    manager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * The providers are asked on every call, so each call builds a new object from whatever the
     * providers return.
     */
    override fun get(): Any {
        return when (variant) {
            0 -> {
                val preferred = (secondary as Provider<*>).get() as PreferredQualitySettingsDataSource
                val disabledCellular = (tertiary as Provider<*>).get() as DisabledCellularQualitySettingDataSource
                PreferredQualitySettingsRepository(preferred, disabledCellular)
            }
            else -> {
                val belleTixRepository = (secondary as Provider<*>).get() as FollowedShowsRepository
                val memberSessionManager = (tertiary as Provider<*>).get() as MemberSessionManager
                FollowItemSync(belleTixRepository, memberSessionManager)
            }
        }
    }

    /**
     * Returns null when the attribute has no font resource or the context is restricted.
     */
    fun getFont(index: Int, style: Int, callback: FollowedPlaylistsState?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        // One TypedValue is created on the first call and reused by every later getFont call on
        // this instance.
        if (tertiary == null) {
            tertiary = TypedValue()
        }
        val typedValue = tertiary as TypedValue
        val context = primary as Context
        return if (!context.isRestricted) {
            FontResources.getFont(context, resourceId, typedValue, style, callback)
        } else {
            null
        }
    }

    /**
     * Pages through a table. Passing the previous batch acknowledges it: its events are cleaned up
     * from its lastId before the next events are fetched. Example: table 1 with a previous batch
     * of table 2 and lastId "17" first cleans table 2 from "17", then fetches table 2.
     */
    fun getQueuedEvents(context: Context, table: Int, previous: EventBatch?): EventBatch {
        var targetTable = table
        val lock = (secondary as LockManager).eventLock
        return synchronized(lock) {
            val database = getDatabase(context)
            if (previous != null) {
                val previousTable = previous.table
                // A nonzero table on the previous batch overrides the table argument, so paging
                // stays on one table.
                if (previousTable != 0) {
                    targetTable = previousTable
                }
            }
            if (previous != null) {
                val lastId = previous.lastId as String?
                if (lastId != null) {
                    database.cleanupEventsFromLastId(previous.table, lastId)
                }
            }
            val events = database.fetchEvents(targetTable)
            val batch = EventBatch()
            batch.table = targetTable
            if (events != null) {
                val keys = events.keys()
                // Only the first key of the fetched object is used. Its array becomes the batch
                // data, and the key becomes the id to clean up from on the next call.
                if (keys.hasNext()) {
                    val key = keys.next()
                    batch.lastId = key
                    try {
                        batch.data = events.getJSONArray(key)
                    } catch (e: JSONException) {
                        // On bad JSON the batch still carries its table but has no id or data, so
                        // the next call cleans nothing.
                        batch.lastId = null
                        batch.data = null
                    }
                }
            }
            batch
        }
    }

    override fun openWithKey(controller: NavController, route: String) {
        throw NullPointerException()
    }

    /**
     * Stores a fresh input on every call, but picks and initializes an extractor only once. Later
     * calls return early, and their output argument is ignored.
     */
    @Throws(StreamReadException::class)
    fun initExtractor(
        reader: ByteReader,
        uri: Uri,
        headers: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: ExtractorSink
    ) {
        val input = StreamInput(reader, position, length)
        tertiary = input
        if (secondary != null) {
            return
        }
        val extractors = (primary as ExtractorFactory).createExtractors(uri, headers)
        // A single candidate is taken without sniffing. With none, the loop below is skipped and
        // the exception lists an empty set of names.
        if (extractors.size == 1) {
            secondary = extractors[0]
        } else {
            for (extractor in extractors) {
                try {
                    // Candidates are tried in factory order, and the first whose sniff returns
                    // true wins. EOFException counts as a no.
                    if (extractor.sniff(input)) {
                        secondary = extractor
                        break
                    }
                } catch (e: EOFException) {
                    // Not enough data for this extractor; try the next one.
                } finally {
                    // Sniffing may only peek. The real read position must still equal the start
                    // unless an extractor was chosen, and resetting the peek position lets the
                    // next candidate read from the same start.
                    Assertions.checkState(secondary != null || input.position == position)
                    input.resetPeekPosition()
                }
            }
            if (secondary == null) {
                // With extractors A and B the message reads "None of the available extractors (A,
                // B) could read the stream."
                val builder = StringBuilder("None of the available extractors (")
                val names = StringBuilder()
                for (i in extractors.indices) {
                    names.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                throw UnrecognizedFormatException(message, uri)
            }
        }
        (secondary as StreamExtractor).init(output)
    }

    /**
     * Returns 0.0 unless the current player context is a routine context for the same routine id
     * and the repository has a main state. Otherwise the result is the current track's index times
     * a per-track step, plus the list's completionPercent.
     */
    fun getRoutineProgress(routine: Routine?): Double {
        val context = (primary as PlayerContextHolder).contextHolder.current()
        val routineContext = context as? RoutineContext
        if (routine != null && routineContext != null) {
            val active = routineContext.routine
            if (active != null && active.routineId == routine.routineId) {
                val repository = tertiary as RoutineRepository
                val main = repository.state.second ?: return 0.0
                val progress = main.progressInfo
                // Example: 3 played and 7 remaining give a step of 0.1. With the track at main
                // index 4 and completionPercent 0.2 the result is 0.6. The step always comes from
                // the main list, even when the position comes from the fallback list.
                val step = 1.toDouble() / (progress.tracksPlayed + progress.tracksRemaining)
                val track = (secondary as TrackPlayerInfoStream).currentTrack()
                var mainIndex = -1
                var index = 0
                for (candidate in main.tracks) {
                    // A null current track matches nothing, which leads to the fallback search.
                    if (track != null && candidate.id == track.id) {
                        mainIndex = index
                        break
                    }
                    index++
                }
                val offset: Double
                val position: Double
                if (mainIndex < 0) {
                    val fallback = repository.state.first ?: return 0.0
                    var fallbackIndex = -1
                    var fallbackPosition = 0
                    for (candidate in fallback.tracks) {
                        if (track != null && candidate.id == track.id) {
                            fallbackIndex = fallbackPosition
                            break
                        }
                        fallbackPosition++
                    }
                    // Any match in the fallback list switches to the fallback offset.
                    // Otherwise the main offset and the unmatched main index are used.
                    if (fallbackIndex >= 0) {
                        offset = fallback.progressInfo.completionPercent
                        position = fallbackIndex.toDouble()
                    } else {
                        offset = progress.completionPercent
                        // Here mainIndex is -1, so the result is completionPercent minus one step.
                        position = mainIndex.toDouble()
                    }
                } else {
                    offset = progress.completionPercent
                    position = mainIndex.toDouble()
                }
                return position * step + offset
            }
        }
        return 0.0
    }

    /**
     * Returns Unit for variant 8 and a Boolean otherwise, so callers must know which variant they
     * hold.
     */
    suspend fun advance(): Any {
        when (variant) {
            8 -> {
                val stream = primary as TrackPlayerInfoStream
                if (stream.isReady() && !stream.isEnded()) {
                    // The stop use case runs its stop under this name, as the track loader calls it.
                    (tertiary as PlaybackController).startPlayback(false)
                } else {
                    (secondary as PlayerController).execute()
                }
                return Unit
            }
            else -> {
                if ((tertiary as PlaybackGate).state.isActive()) {
                    return false
                }
                val context = (primary as PlayerContextHolder).contextHolder.current() ?: return false
                val type = context.type ?: return false
                if (type != ContextType.Radio) {
                    return false
                }
                // Only radio contexts skip ahead automatically.
                val result = (secondary as PlayerController).getAdjacentChannel(SkipDirection.NEXT, null)
                // true only when a next channel exists. An active gate, a missing context or type,
                // or any non-radio type returns false without a lookup.
                return result != null
            }
        }
    }

    /**
     * Acts only when the content is found and the checker returns false. Unknown content yields
     * null and posts nothing.
     */
    suspend fun verifyAvailability(contentId: String) {
        val content = (primary as ContentRepository).find(contentId)
        val available: Boolean? = if (content == null) {
            null
        } else {
            (secondary as AvailabilityChecker).isAvailable(content)
        }
        if (available == false) {
            val manager = tertiary as ContentEventManager
            val event = ContentEvent(contentId, ContentStatus.NOT_AVAILABLE)
            val listener = manager.listener
            if (listener != null) {
                listener.invoke(event)
            } else {
                // Kept until a listener is attached.
                manager.pendingEvent = event
            }
        }
    }

    /**
     * Opens the database once per instance, under the monitor of this. Only that first opening
     * cleans stale events from three tables and cleans up push notifications.
     */
    fun getDatabase(context: Context): EventDatabase {
        synchronized(this) {
            var database = tertiary as EventDatabase?
            if (database == null) {
                database = EventDatabase(context, primary as CleverTapInstanceConfig)
                tertiary = database
                database.cleanupStaleEvents(1)
                database.cleanupStaleEvents(2)
                database.cleanupStaleEvents(7)
                database.cleanupPushNotifications()
            }
            return database
        }
    }

    /**
     * Duration goes to the Builder and to the primary map under the standard media metadata
     * duration key. Each call copies the whole map.
     */
    fun setDuration(durationMs: Long) {
        (tertiary as Builder).putLong("android.media.metadata.DURATION", durationMs)
        @Suppress("UNCHECKED_CAST")
        val metadata = (primary as Map<String, Any?>).toMutableMap()
        metadata["android.media.metadata.DURATION"] = durationMs
        primary = metadata
    }

    /**
     * Text goes to the secondary map, not the primary map used for duration.
     */
    fun putString(key: String, value: String?) {
        (tertiary as Builder).putString(key, value)
        @Suppress("UNCHECKED_CAST")
        val metadata = (secondary as Map<String, Any?>).toMutableMap()
        metadata[key] = value
        secondary = metadata
    }

    // The metadata builder's role as the playback service names it: the session metadata it
    // builds, and its text and duration setters.
    val builder: Any? get() = tertiary

    // The service's browsing publishes the same session metadata under this name.
    val mediaMetadata: Builder get() = tertiary as Builder

    fun putText(key: String, value: String?) = putString(key, value)

    fun putDuration(durationMs: Long) = setDuration(durationMs)

    /**
     * The database is written under the shared event lock, and logging happens only when
     * storeObject returns a positive value.
     */
    fun queueEvent(context: Context, event: JSONObject, table: Int) {
        val lock = (secondary as LockManager).eventLock
        synchronized(lock) {
            if (getDatabase(context).storeObject(event, table) > 0L) {
                val config = primary as CleverTapInstanceConfig
                config.e()
                config.e().debug(config.a, "Queued event: $event")
                config.e()
                config.e().verbose(config.a, "Queued event to DB table " + TableNames.nameOf(table) + ": " + event)
            }
        }
    }

    /**
     * After recycle the TypedArray must not be read, so getColorStateList, getDrawable,
     * getDrawableIfKnown and getFont have to run before this.
     */
    fun recycle() {
        (secondary as TypedArray).recycle()
    }

    fun navigate(controller: NavController, destinationId: Int, args: Bundle?) {
        // Passes this instance along with the controller to the helper.
        NavigationHelper.navigate(this, controller, destinationId, args)
    }

    companion object {
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray): PrivacyNavigation {
            return PrivacyNavigation(2, context, context.obtainStyledAttributes(set, attrs))
        }

        @JvmStatic
        fun obtainStyled(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int
        ): PrivacyNavigation {
            // Same as obtain, but default style attribute and resource also feed the lookup.
            return PrivacyNavigation(2, context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes))
        }
    }
}
