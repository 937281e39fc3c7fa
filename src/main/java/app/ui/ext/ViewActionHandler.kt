/*
 * Packs many unrelated roles into one class: each constructor stores a role number in kind and the
 * object that role works with in delegate, and most methods cast delegate to the type they need
 * before forwarding to it. The roles include querying through a content provider client, building
 * platform content info, mapping key chords to editing commands, tracking pointer state between
 * input events, suspending and releasing scroll requests, inflating views, reading a unit value
 * from a Base64 parcel, and checking ping or airing windows against episode and event times. The
 * pointer and scroll roles keep state across calls in their delegate collection, so one instance
 * has to serve one stream of events or requests.
 */
package app.ui.ext

import android.content.ClipData
import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.ContentInfo
import androidx.core.provider.FontProvider.ContentQueryWrapper as ProviderQueryClient
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEvent
import com.microsoft.appcenter.analytics.Analytics
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import analytics.AnalyticsManager as AnalyticsManagerHolder
import com.microsoft.appcenter.channel.Channel.GroupListener as ChannelListener
import androidx.compose.runtime.collection.MutableVector as ViewScrollBuffer
import androidx.core.view.accessibility.AccessibilityViewCommand as ViewCommand
import androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatApi25Impl as ProviderPair
import app.di2.ChannelCollector
import androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatBaseImpl as UriDescriptionHolder
import androidx.compose.ui.input.pointer.PositionCalculator as TrackMapper2
import androidx.core.view.LayoutInflaterFactory as ViewCreator
import androidx.asynclayoutinflater.view.AsyncLayoutInflater.BasicInflater as InflaterHolder
import androidx.compose.ui.input.pointer.PointerInputChange as ItemMeasureState
import androidx.compose.ui.input.pointer.PointerInputData as ItemPlacement
import androidx.compose.ui.input.pointer.PositionCalculator as TrackMapper
import androidx.compose.ui.input.key.Key_androidKt.Key
import androidx.compose.foundation.text.MappedKeys as KeyCodes
import androidx.compose.foundation.text.KeyMapping as SkipRulesetHolder
import androidx.compose.ui.input.pointer.InternalPointerEvent as MappedTracks
import app.notification2.PermissionContextHolder
import androidx.compose.ui.unit.pack
import androidx.viewpager2.widget.ViewPager2.PageAwareAccessibilityProvider as PagerHolder
import player.OpenPlayerOnTuneInRepository as OpenPlayerRepository
import app.quality.NowPlayingInfoNotifier
import pingrepo.PingRepository
import app.schedule.Episode
import app.schedule.Show
import app.result.LoadResult
import app.networking.errors.HttpResponseException
import app.schedule.ScheduledEventManager
import app.schedule.UpcomingEvent
import androidx.compose.foundation.gestures.ContentInViewNode.Request as ScrollEntry
import app.paging.PagingSource
import androidx.collection.LongSparseArray as MutableItemList
import app.status.CounterHolder
import com.google.android.gms.tasks.OnSuccessListener as SuccessListener
import app.thread.LooperExecutor
import app.timing.TimeOffset
import androidx.core.view.ContentInfoCompat.BuilderCompat as ContentInfoBuilder
import androidx.core.view.ContentInfoCompat as ContentInfoWrapper
import androidx.core.view.SoftwareKeyboardControllerCompat.Impl30 as ContentReceiverCompat
import androidx.compose.ui.unit.TextUnit
import app.usage.AppUsageTracker
import app.support.GetCurrentlyAiringChannelEventUseCase as ChannelsCurrentTrackInfoUseCase

class ViewActionHandler :
    ProviderQueryClient,
    ViewCreator,
    ContentInfoBuilder,
    ChannelListener,
    SkipRulesetHolder,
    ViewCommand,
    SuccessListener<Void?> {
    // Selects the role of this instance; set by the constructor that created it.
    val kind: Int
    /**
     * Holds the object the chosen role forwards to. Its runtime type depends on the constructor,
     * so each method works only on an instance built by the matching constructor and otherwise
     * fails its cast.
     */
    @JvmField val delegate: Any?

    constructor(context: Context, uri: Uri) {
        kind = 0
        // Null when no provider answers the uri; close and query both check for that null instead
        // of failing.
        delegate = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(ratingRequestManager: AppUsageTracker) {
        kind = 1
        delegate = ratingRequestManager
    }

    constructor(inflater: InflaterHolder) {
        kind = 3
        delegate = inflater
    }

    constructor(factory2: LayoutInflater.Factory2) {
        kind = 4
        delegate = factory2
    }

    /**
     * Kind 5 starts an empty scroll-request vector with room for 16 entries, used by cancelAll and
     * resumeAll. Any other number gets an empty id-keyed map of pointer placements, which
     * mapTracks reads and updates.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            5 -> ViewScrollBuffer(arrayOfNulls<ScrollEntry>(16), 0)
            else -> MutableItemList<ItemPlacement>()
        }
    }

    // The airing checks (isWindowOpen, isCurrentlyAiring) the show screens use: they read the
    // clock, and the store the activity component hands in is only kept.
    constructor(remoteDataSource: app.prefs.RemoteDataSource) {
        kind = 23
        delegate = remoteDataSource
    }

    constructor(packageAvailableChecker: PermissionContextHolder) {
        kind = 6
        delegate = packageAvailableChecker
    }

    constructor(displayNowPlayingInfoManager: NowPlayingInfoNotifier) {
        kind = 7
        delegate = displayNowPlayingInfoManager
    }

    constructor(openPlayerOnTuneInRepository: OpenPlayerRepository) {
        kind = 8
        delegate = openPlayerOnTuneInRepository
    }

    /**
     * Kind 10 wraps a platform content info builder for the clip and index. setFlags, setExtras,
     * setLinkUri and build all forward to it, so the optional parts have to be set before build.
     */
    constructor(data: ClipData, index: Int) {
        kind = 10
        delegate = ContentInfo.Builder(data, index)
    }

    constructor(view: View) {
        kind = 12
        // The receiver type is chosen once, by SDK level: 30 and above get the compat
        // implementation built from the view, and older levels get the other holder with the view
        // and 9.
        if (Build.VERSION.SDK_INT >= 30) {
            delegate = ContentReceiverCompat(view)
        } else {
            delegate = ChannelsCurrentTrackInfoUseCase(view, 9)
        }
    }

    constructor(analyticsManager: AnalyticsManagerHolder) {
        kind = 13
        delegate = analyticsManager
    }

    constructor(showRepository: PagingSource) {
        kind = 15
        delegate = showRepository
    }

    constructor(pingRepository: PingRepository) {
        kind = 18
        delegate = pingRepository
    }

    constructor(scheduledEventManager: ScheduledEventManager) {
        kind = 19
        delegate = scheduledEventManager
    }

    // Kind 19: the player hears from the scheduled event manager when a show is about to start.
    fun addListener(listener: Function1<*, *>) {
        (delegate as ScheduledEventManager).addListener(listener)
    }

    /**
     * Takes off a listener the same way addListener puts one on; both need the kind 19 delegate.
     */
    fun removeListener(listener: Function1<*, *>) {
        (delegate as ScheduledEventManager).removeListener(listener)
    }

    /**
     * Lets a caller pair any value with any kind number; nothing checks that the value has the
     * type the chosen methods will cast it to.
     */
    constructor(value: Any, kind: Int) {
        this.kind = kind
        delegate = value
    }

    constructor(encoded: String) {
        kind = 21
        val parcel = Parcel.obtain()
        delegate = parcel
        // Base64 flag 0 is the default decoding. After unmarshalling, the data position is reset
        // to 0 so readUnitValue starts at the beginning.
        val contents = Base64.decode(encoded, 0)
        parcel.unmarshall(contents, 0, contents.size)
        parcel.setDataPosition(0)
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) {
        kind = 22
        // Both holders take the same content uri, description and link uri; API 25 and above get
        // the Api25 implementation, and older levels get the base holder.
        delegate = if (Build.VERSION.SDK_INT >= 25) {
            ProviderPair(contentUri, description, linkUri)
        } else {
            UriDescriptionHolder(contentUri, description, linkUri)
        }
    }

    override fun setLinkUri(contentUri: Uri?) {
        (delegate as ContentInfo.Builder).setLinkUri(contentUri)
    }

    /**
     * Chords are checked from the most modifiers down: Ctrl+Shift, then Ctrl alone, then Shift,
     * then Alt. So Ctrl+Shift+Left gives 35 rather than Ctrl+Left's 4, and any key not listed
     * under the matched modifier gives 0.
     */
    override fun map(event: KeyEvent): Int {
        val code = when {
            event.isShiftPressed && event.isCtrlPressed -> {
                val key = Key(event.keyCode)
                when {
                    key == KeyCodes.DirectionLeft -> 35
                    key == KeyCodes.DirectionRight -> 36
                    key == KeyCodes.DirectionUp -> 38
                    key == KeyCodes.DirectionDown -> 37
                    else -> 0
                }
            }
            event.isCtrlPressed -> {
                val key = Key(event.keyCode)
                when {
                    key == KeyCodes.DirectionLeft -> 4
                    key == KeyCodes.DirectionRight -> 3
                    key == KeyCodes.DirectionUp -> 6
                    key == KeyCodes.DirectionDown -> 5
                    key == KeyCodes.H -> 20
                    key == KeyCodes.Delete -> 23
                    key == KeyCodes.Backspace -> 22
                    key == KeyCodes.Backslash -> 43
                    else -> 0
                }
            }
            event.isShiftPressed -> {
                val key = Key(event.keyCode)
                when {
                    key == KeyCodes.MoveHome -> 41
                    key == KeyCodes.MoveEnd -> 42
                    else -> 0
                }
            }
            event.isAltPressed -> {
                val key = Key(event.keyCode)
                when {
                    key == KeyCodes.Backspace -> 24
                    key == KeyCodes.Delete -> 25
                    else -> 0
                }
            }
            else -> 0
        }
        // 0 means no chord matched, so the event goes to the wrapped mapping; a plain arrow press
        // with no modifier, for example, is decided there.
        return when (code) {
            0 -> (delegate as SkipRulesetHolder).map(event)
            else -> code
        }
    }

    /**
     * The platform content info from the kind 10 builder is wrapped twice before it reaches the
     * compat type returned to the caller.
     */
    override fun build(): ContentInfoWrapper =
        ContentInfoWrapper(ChannelsCurrentTrackInfoUseCase(
            (delegate as ContentInfo.Builder).build()
        ))

    override fun onBeforeSending(log: com.microsoft.appcenter.ingestion.models.Log) {
        delegate as Analytics
    }

    override fun onFailure(log: com.microsoft.appcenter.ingestion.models.Log, e: Exception) {
        delegate as Analytics
    }

    override fun onSuccess(log: com.microsoft.appcenter.ingestion.models.Log) {
        delegate as Analytics
    }

    /**
     * Releases the provider client acquired in the Uri constructor; when that acquire gave null
     * there is nothing to release.
     */
    override fun close() {
        when (val client = delegate as ContentProviderClient?) {
            null -> Unit
            else -> client.release()
        }
    }

    override fun setFlags(flags: Int) {
        (delegate as ContentInfo.Builder).setFlags(flags)
    }

    override fun query(uri: Uri, projection: Array<out String?>?, selectionArgs: Array<out String?>?): Cursor? {
        val client = (delegate as ContentProviderClient?) ?: return null
        // A RemoteException from the provider is logged as a warning and turned into null, the
        // same result as a missing client.
        return try {
            // The selection is fixed to query = ?, so selectionArgs supplies the value bound to
            // that placeholder; no sort order or cancellation signal is passed.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    fun cancelAll(cause: CancellationException) {
        val buffer = delegate as ViewScrollBuffer<*>
        val count = buffer.size
        // The continuations are copied into an array before any is cancelled, so the loop does not
        // walk the buffer while cancellation runs. The check after the loop fails unless the
        // buffer is empty by then, and this method removes nothing itself.
        val continuations = Array(count) { (buffer.content[it] as ScrollEntry).continuation }
        for (i in 0 until count) {
            continuations[i].cancel(cause)
        }
        check(buffer.isEmpty()) { "uncancelled requests present" }
    }

    fun resumeAll() {
        val buffer = delegate as ViewScrollBuffer<*>
        val count = buffer.size
        for (i in 0 until count) {
            (buffer.content[i] as ScrollEntry).continuation.resume(Unit)
        }
        // Clearing after the loop drops every request resumed above, so a later call does not
        // resume them a second time.
        buffer.clear()
    }

    override fun onSuccess(result: Void?) {
        // When the task succeeds, the counter holder's status is set to 3.
        val counter = delegate as CounterHolder
        counter.setStatus(3)
    }

    override fun perform(view: View): Boolean {
        val current = (view as ViewPager2).currentItem
        val pagerView = (delegate as PagerHolder).pager as ViewPager2
        // e is called with the item after the one the passed view reports, plus true, but only
        // when r holds; true is returned in either case.
        if (pagerView.r) {
            pagerView.e(current + 1, true)
        }
        return true
    }

    fun readUnitValue(): Long {
        val parcel = delegate as Parcel
        // The first byte picks the type passed to pack: 1 and 2 map to the two constants, and any
        // other byte maps to 0. The float is read only for a nonzero type, so a 0 byte consumes
        // only the type, while a nonzero one consumes the type and a float.
        val type = when (parcel.readByte().toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        // Type 0 carries no float and yields the unspecified value
        if (type == 0L) {
            return TextUnit.Unspecified.packedValue
        }
        return pack(type, parcel.readFloat()).packedValue
    }

    /**
     * Kind 15 loads a show from the show repository by its slug; null when the API knows no show
     * by that slug (a 404), so the caller can try the show's id instead.
     */
    suspend fun loadShowVo(slug: String): LoadResult<Show?>? {
        val result = (delegate as PagingSource).item.fetchShowBySlug(slug)
        val error = (result as? app.result.Failure)?.exception
        return if (error is HttpResponseException && error.statusCode == 404) null else result
    }

    /** Kind 15 loads a show from the show repository by its id. */
    suspend fun loadShow(showId: Long): LoadResult<Show?> = (delegate as PagingSource).item.fetchShow(showId)

    suspend fun wasPingedDuringEpisode(episode: Episode, offset: TimeOffset): Boolean {
        val start = episode.startAt ?: return false
        val end = start.plus(offset.duration) ?: return false
        val ping = (delegate as PingRepository).latestPing()
        val pingTime = ping?.timestamp ?: return false
        // The window is half open: the result is true when start <= ping < end. With start 10:00
        // and a one-hour offset, a ping at 10:59 counts and one at 11:00 does not. Only the latest
        // ping is compared, so an earlier ping inside the window is ignored once a later one
        // exists.
        return !(start.compareTo(pingTime) > 0 || pingTime.compareTo(end) >= 0)
    }

    /**
     * Same half-open test as wasPingedDuringEpisode, using the event's own end instead of the
     * start plus an offset.
     */
    suspend fun wasPingedDuringEvent(event: UpcomingEvent): Boolean {
        val start = event.startAt ?: return false
        val end = event.endAt ?: return false
        val ping = (delegate as PingRepository).latestPing()
        val pingTime = ping?.timestamp ?: return false
        return !(start.compareTo(pingTime) > 0 || pingTime.compareTo(end) >= 0)
    }

    /**
     * An event is airing from its start up to, but not including, its end; an event missing
     * either end is never airing.
     */
    fun isWindowOpen(event: UpcomingEvent): Boolean {
        val start = event.startAt ?: return false
        val end = event.endAt ?: return false
        val now = org.joda.time.DateTime.now()
        // Worked case: with start 20:00 and end 21:00, the result is true at 20:00 and false at
        // 21:00. The clock is read on each call, so the result can change between calls.
        return !(start.compareTo(now) > 0 || now.compareTo(end) >= 0)
    }

    /**
     * A track of an episode is airing from the episode's start plus the lengths of the tracks
     * before it, for its own length; a track the episode does not hold, or a missing start or
     * length, is never airing.
     */
    fun isCurrentlyAiring(episode: Episode, track: app.model2.Track): Boolean {
        var start = episode.startAt ?: return false
        // Walking the tracks in order, start advances by each earlier track's length. With the
        // episode at 20:00 and tracks of 3 and 4 minutes, the second track airs from 20:03 up to
        // 20:07. Tracks are matched by id, not by instance.
        for (t in episode.tracks) {
            if (t.id == track.id) {
                val end = start.plus(t.length ?: return false)
                val now = org.joda.time.DateTime.now()
                return !(start.compareTo(now) > 0 || now.compareTo(end) >= 0)
            }
            // A missing length on any track before the match ends the walk with false, since no
            // later start can be computed.
            start = start.plus(t.length ?: return false)
        }
        return false
    }

    /**
     * Sends eventName with one attribute, Screen, set to screenName.
     */
    fun logScreenEvent(eventName: String, screenName: String) {
        (delegate as AnalyticsManagerHolder).logEvent(eventName, mapOf("Screen" to screenName))
    }

    // The screens name the opened-screen event first and themselves second; a screen that is not
    // made of tabs has no category and sends its screen name alone.
    fun trackScreenView(screenName: String, source: String?) {
        // trackScreenView("Home", null) logs the event Home with Screen = Home; when a source is
        // given, the source becomes the Screen attribute instead.
        logScreenEvent(screenName, source ?: screenName)
    }

    // Runs the task directly on the executor's thread, otherwise posts a wrapper to its handler
    fun runOrPost(task: PostedTask, callback: Runnable) {
        val executor = delegate as LooperExecutor
        // Everything runs while holding the executor's monitor, including a task run directly on
        // the executor's thread. When the executor is not active, the task is dropped and neither
        // path runs.
        synchronized(executor) {
            if (executor.isActive()) {
                // The wrapper carrying the callback is built even when the task runs directly, but
                // it is posted only from other threads; the direct path runs the task without the
                // callback.
                val posted = PostedTask(executor, task, callback, 2)
                if (Thread.currentThread() === executor.thread) {
                    task.run()
                } else {
                    executor.handler.post(posted)
                }
            }
        }
    }

    fun mapTracks(
        scaling: PointerInputEvent,
        playerSizeIn: TrackMapper,
    ): MappedTracks {
        // Turns a raw pointer event into changes that carry both current and previous values. The
        // previous uptime, position and pressed state come from the placement stored for the same
        // pointer id on the last call, converted from screen to local coordinates with the given
        // mapper.
        val state = scaling.pointers
        val subState = MutableItemList<ItemMeasureState>(state.size)
        val itemCount = state.size
        for (index in 0 until itemCount) {
            val item = state[index]
            val placements = delegate as MutableItemList<ItemPlacement>
            val placement = placements.get(item.id)
            val result: Offset
            val stateIn: Long
            val id: Boolean
            // A pointer with no stored placement is new, so its previous uptime and position equal
            // its current ones and its previous pressed state is false.
            if (placement == null) {
                stateIn = item.uptime
                result = item.position
                id = false
            } else {
                result = (playerSizeIn as TrackMapper2).screenToLocal(placement.positionOnScreen)
                stateIn = placement.uptime
                id = placement.down
            }
            subState.put(
                item.id,
                ItemMeasureState(
                    item.id,
                    item.uptime,
                    item.position,
                    item.down,
                    item.pressure,
                    stateIn,
                    result,
                    id,
                    item.type,
                    item.historical,
                    item.scrollDelta,
                    item.originalEventPosition,
                ),
            )
            // Pressed pointers store their current uptime and screen position for the next call.
            // Released pointers are removed, so the same id going down again starts as new.
            // Example: pointer 7 pressed at uptime 100 and moved at 116 gets previous uptime 100
            // and previous pressed true on the second call.
            if (item.down) {
                placements.put(
                    item.id,
                    ItemPlacement(item.uptime, item.down, item.positionOnScreen),
                )
            } else {
                placements.remove(item.id)
            }
        }
        // The returned event holds the changes keyed by pointer id together with the raw event.
        return MappedTracks(subState, scaling)
    }

    /**
     * Kind 3 tries each class prefix in turn: a ClassNotFoundException or a null view moves on to
     * the next prefix, and the first view made wins. If no prefix yields a view, the fallback
     * creation is used. Any other kind hands the call to the Factory2 delegate.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        return when (kind) {
            3 -> {
                val inflater = delegate as InflaterHolder
                var view: View? = null
                for (prefix in InflaterHolder.classPrefixes) {
                    try {
                        view = inflater.createView(name, prefix, attrs)
                        if (view != null) {
                            break
                        }
                    } catch (e: ClassNotFoundException) {
                        // try the next prefix
                    }
                }
                view ?: InflaterHolder.createFallbackView(inflater, name, attrs)
            }
            else -> (delegate as LayoutInflater.Factory2).onCreateView(parent, name, context, attrs)
        }
    }

    override fun setExtras(bundle: Bundle?) {
        (delegate as ContentInfo.Builder).setExtras(bundle)
    }
}
