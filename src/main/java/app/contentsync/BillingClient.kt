/*
 * Serves one of several unrelated roles per instance, chosen by the constructor that builds it,
 * and stores that role's data in five shared slots: owner, config, scope, cache and queue. Kind 0
 * holds a player-context database and its statements, kind 3 measures Compose paragraph
 * intrinsics, kind 4 lazily resolves a ViewModel, kind 5 keeps a SharedPreferences-backed string
 * queue, kind 6 runs channel access checks, kinds 7 to 10 build managers and repositories from
 * providers, kind 11 backs a widget controller, and kind 12 is a TTML subtitle. Other methods
 * cover drawer and toolbar setup, data-transport sending and tab-to-section mapping. Every method
 * casts the slots to its own role's types, so calling it on an instance built for another role
 * throws a ClassCastException or reads unrelated data.
 */
package app.contentsync

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.contentsync.MoshiHolder as PlayerContextTypeConverter
import app.contentsync.PlayerContextInsertAdapter as PlayerContextStatement
import app.data.network.GenericHolder as AccessChecker
import app.di.providers.PrivacyNavigation as AccessRules
import app.analytics.ErrorTracker
import api.trackvotes.CombinedApi as ApiService
import com.google.android.datatransport.TransportScheduleCallback
import app.catalog.ChannelCatalog
import bus.ApplicationCoroutineScope
import app.result.Failure as OutcomeFailure
import app.result.Success as OutcomeSuccess
import dispatchers.DispatcherModule
import app.playlist.ui.MemberSessionManager as SubscriptionModule
import app.lifecycle.AppActivityStatusManager
import features.AppFeatures
import channels.TodayFreeChannelsRepository as ChannelListRepository
import logging.Logger2 as Logger
import app.member.MemberStatus
import app.member.TrialStatus
import app.channels.Channel
import app.model.ChannelEvent
import app.home.NavigatorConfig as DrawerConfig
import app.navigation.HomeTab
import app.navigation.MainSection
import app.navigation.NavExecutor
import app.reporting.EventSubmitter as PerformanceEventsRepository
import app.reporting.PerformanceReportingManager as PerformanceTracker
import app.timing.Clock as PingRepository
import app.playback4.PlayerStateHolder
import app.playlist.LocalPlaylistDataSource
import app.playlist3.PlaylistRepository
import app.playlist.RemotePlaylistDataSource
import app.follow.MemberSessionManager
import app.follow.MemberSessionStore as MemberSessionRepository
import app.member.session.RemoteMemberSessionDataSource as MemberSsoDataSource
import app.support.GetCurrentlyAiringChannelEventUseCase as UserSettings
import bradezo.BradeZoRepository
import app.prefs.StorageDelegate as PremiumServiceKeyProvider
import app.premium.billing.PremiumStatusManager as SubscriptionStatusManager
import widgetdata.WidgetDataSource as WidgetRepository
import com.obrezo.framework.storage.player.PlayerContextInfoDatabase
import controls.PlaybackControls as WidgetPlaybackControls
import com.facebook.internal.C_2
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.Subtitle
import com.google.android.exoplayer2.text.ttml.DeleteTextSpan
import com.google.android.exoplayer2.text.ttml.TtmlNode
import com.google.android.exoplayer2.text.ttml.TtmlRegion
import com.google.android.exoplayer2.util.Util
import androidx.compose.ui.text.EmptyAnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsicInfo
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.getLocalSpanStyles
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.AnnotatedString
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executor
import kotlin.reflect.KClass

class BillingClient : Transport<Any?>, ParagraphIntrinsics, Lazy<Any>, javax.inject.Provider<Any>, Subtitle {
    // Selects which of the roles below this instance serves
    @JvmField
    val kind: Int
    /**
     * The first role-specific slot: the database (0), annotated string (3), ViewModel class (4),
     * preferences (5), feature flags (6), module (10), widget repository (11), TTML root (12) or
     * the transport context read by send.
     */
    @JvmField
    val owner: Any?
    @JvmField
    var config: Any? = null
    /**
     * Kind 3 keeps its lazy minimum width here, kind 5 the item separator, kind 0 the cached type
     * converter, and send the encoding.
     */
    @JvmField
    var scope: Any? = null
    /**
     * Kind 3 keeps its lazy maximum width here, kind 5 the ArrayDeque of queued strings, kind 6
     * the player state holder, kind 12 the region map, and configureUI the DrawerLayout.
     */
    @JvmField
    var cache: Any? = null
    /**
     * Kind 3 keeps its paragraph info list here, kind 4 the created ViewModel, kind 5 the executor
     * that writes changes back, kind 6 the free-channel repository, and configureUI the drawer
     * toggle.
     */
    @JvmField
    var queue: Any? = null
    // The widget controller's (kind 11) log, which its callers read by this name.
    @JvmField
    var logger: Any? = null
    // The widget controller's (kind 11) application context, set by the application before it
    // starts the controller.
    @JvmField
    var context: Any? = null
    // The widget controller's (kind 11) playback buttons: the playback service hands them over
    // when it builds its media session callback, so the widget's buttons act as the session's do.
    @JvmField
    var controls: WidgetPlaybackControls? = null

    constructor(navExecutor: NavExecutor) {
        kind = 1
        owner = navExecutor
    }

    /**
     * The same Logger instance goes into both cache and logger, so either name reaches the one log
     * tagged WidgetController.
     */
    constructor(widgetRepository: WidgetRepository, module: C_2, applicationCoroutineScope: ApplicationCoroutineScope) {
        kind = 11
        owner = widgetRepository
        config = module
        scope = applicationCoroutineScope
        cache = Logger("WidgetController")
        logger = cache
    }

    constructor(
        annotatedString: androidx.compose.ui.text.AnnotatedString,
        style: TextStyle,
        placeholders: List<*>,
        density: androidx.compose.ui.unit.Density,
        fontFamilyResolver: FontFamily.Resolver
    ) {
        kind = 3
        owner = annotatedString
        config = placeholders
        // Both widths are lazy and read queue only when first asked for, which is after the
        // constructor has filled queue at its end; with no paragraphs the maximum falls back to
        // 0f.
        scope = lazy(LazyThreadSafetyMode.NONE) { (queue as List<*>).maxOfOrNull { (it as ParagraphIntrinsicInfo).intrinsics.minIntrinsicWidth } ?: 0f }
        cache = lazy(LazyThreadSafetyMode.NONE) { (queue as List<*>).maxOfOrNull { (it as ParagraphIntrinsicInfo).intrinsics.maxIntrinsicWidth } ?: 0f }
        val sharedText = EmptyAnnotatedString
        val length = annotatedString.text.length
        // Styled paragraph ranges are assumed to be in ascending order and not to overlap, since
        // each one is compared only with the end of the one before it.
        var paragraphStyles: List<*>? = annotatedString.paragraphStylesOrNull
        if (paragraphStyles == null) {
            paragraphStyles = emptyList<Any>()
        }
        // Fill the gaps between paragraph styles with the default paragraph style
        val normalized = ArrayList<AnnotatedString.Range<ParagraphStyle>>()
        val size = paragraphStyles.size
        var index = 0
        var lastEnd = 0
        val defaultStyle: ParagraphStyle = style.paragraphStyle
        // Covers the whole text with ranges. For a text of length 10 with one style on [3,6), this
        // yields the default style on [0,3), the merged style on [3,6) and the default style on
        // [6,10).
        while (index < size) {
            val range = paragraphStyles[index] as AnnotatedString.Range<*>
            val rangeStyle = range.item as ParagraphStyle
            val start = range.start
            if (start != lastEnd) {
                normalized.add(AnnotatedString.Range(defaultStyle, lastEnd, start))
            }
            val merged = defaultStyle.merge(rangeStyle)
            lastEnd = range.end
            normalized.add(AnnotatedString.Range(merged, start, lastEnd))
            index++
        }
        if (lastEnd != length) {
            normalized.add(AnnotatedString.Range(defaultStyle, lastEnd, length))
        }
        // An empty text with no paragraph styles still gets one empty range [0,0), so there is
        // always at least one paragraph to measure.
        if (normalized.isEmpty()) {
            normalized.add(AnnotatedString.Range(defaultStyle, 0, 0))
        }
        val infoList = ArrayList<Any>(normalized.size)
        for (rangeIndex in 0 until normalized.size) {
            val range = normalized[rangeIndex]
            val start = range.start
            val end = range.end
            // An empty range skips substring and measures an empty paragraph, so an empty text
            // still produces one line of intrinsics.
            val text: String = if (start != end) {
                annotatedString.text.substring(start, end)
            } else {
                ""
            }
            // Span styles are pulled out relative to this paragraph, so each paragraph's
            // AnnotatedString starts its offsets at 0.
            val spanStyles = annotatedString.getLocalSpanStyles(start, end)
            val paragraphText = androidx.compose.ui.text.AnnotatedString(text, spanStyles, null, null)
            var paragraphStyle = range.item as ParagraphStyle
            // A paragraph with no text direction of its own takes the direction of the base style,
            // so every paragraph resolves the same default direction.
            if (paragraphStyle.textDirection == TextDirection.Unspecified) {
                paragraphStyle = ParagraphStyle(
                    paragraphStyle.textAlign,
                    defaultStyle.textDirection,
                    paragraphStyle.lineHeight,
                    paragraphStyle.textIndent,
                    paragraphStyle.platformStyle,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.textMotion
                )
            }
            val sharedStyle = TextStyle.Default
            val paragraphTextStyle = TextStyle(style.spanStyle, defaultStyle.merge(paragraphStyle))
            val paragraphSpanStyles = paragraphText.spanStyles
            val allPlaceholders = config as List<*>
            // Placeholders are first filtered to those touching this paragraph; the next loop then
            // requires each of them to lie entirely inside it.
            val overlapping = ArrayList<AnnotatedString.Range<Placeholder>>(allPlaceholders.size)
            for (placeholderIndex in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[placeholderIndex] as AnnotatedString.Range<Placeholder>
                if (intersect(start, end, placeholder.start, placeholder.end)) {
                    overlapping.add(placeholder)
                }
            }
            val localPlaceholders = ArrayList<AnnotatedString.Range<Placeholder>>(overlapping.size)
            for (placeholderIndex in 0 until overlapping.size) {
                val placeholder = overlapping[placeholderIndex]
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                // Shifts the placeholder into paragraph-local offsets: a placeholder on [4,5)
                // inside the paragraph [3,6) becomes [1,2). A placeholder that crosses a paragraph
                // boundary throws instead.
                if (start <= placeholderStart && placeholderEnd <= end) {
                    localPlaceholders.add(AnnotatedString.Range(placeholder.item, placeholderStart - start, placeholderEnd - start))
                } else {
                    throw IllegalArgumentException("placeholder can not overlap with paragraph.")
                }
            }
            val intrinsics = AndroidParagraphIntrinsics(text, paragraphTextStyle, paragraphSpanStyles, localPlaceholders, fontFamilyResolver, density)
            infoList.add(ParagraphIntrinsicInfo(intrinsics, start, end))
        }
        // Assigned last, after every paragraph has been measured; the lazy widths and
        // hasStaleResolvedFonts all read this list.
        queue = infoList
    }

    constructor(
        viewModelClass: KClass<*>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory,
        extrasProducer: () -> CreationExtras
    ) {
        kind = 4
        owner = viewModelClass
        config = storeProducer
        scope = factoryProducer
        cache = extrasProducer
    }

    /**
     * The preferences key and the comma separator are fixed here; create loads the saved items, so
     * building the queue through create and not through this constructor alone is what restores
     * earlier contents.
     */
    constructor(preferences: SharedPreferences, executor: Executor) {
        kind = 5
        cache = ArrayDeque<String>()
        owner = preferences
        config = "topic_operation_queue"
        scope = ","
        queue = executor
    }

    /**
     * The three statements take selectors 0, 1 and 2 and share this database.
     */
    constructor(database: PlayerContextInfoDatabase) {
        kind = 0
        owner = database
        config = PlayerContextStatement(this, database, 0)
        cache = PlayerContextStatement(this, database, 1)
        queue = PlayerContextStatement(this, database, 2)
    }

    constructor(
        module: C_2,
        apiServiceProvider: javax.inject.Provider<*>,
        localPlaylistDataSourceProvider: javax.inject.Provider<*>,
        remotePlaylistDataSourceProvider: javax.inject.Provider<*>
    ) {
        kind = 10
        // The IO dispatcher provider comes from the shared dispatcher module, not from a
        // parameter, and get reads it back from queue as the playlist repository's dispatcher.
        val ioDispatcherProvider = DispatcherModule.ioDispatcherProvider
        owner = module
        config = apiServiceProvider
        scope = localPlaylistDataSourceProvider
        cache = remotePlaylistDataSourceProvider
        queue = ioDispatcherProvider
    }

    /**
     * userSettings and module are taken but not stored; only the five values below are kept for
     * the access checks.
     */
    constructor(
        appFeatures: AppFeatures,
        accessChecker: AccessChecker,
        accessRules: AccessRules,
        playerStateHolder: PlayerStateHolder,
        channelListRepository: ChannelListRepository,
        userSettings: UserSettings,
        module: SubscriptionModule
    ) {
        kind = 6
        owner = appFeatures
        config = accessChecker
        scope = accessRules
        cache = playerStateHolder
        queue = channelListRepository
    }

    /**
     * Builds any kind from five raw slot values. Nothing checks that the values fit the chosen
     * kind, so the caller must pass them in the order the matching methods cast them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        owner = first
        config = second
        scope = third
        cache = fourth
        queue = fifth
    }

    /**
     * The region and image maps are kept as given, while global styles are wrapped read-only
     * before getCues hands them to the style pass.
     */
    constructor(root: TtmlNode, globalStyles: HashMap<*, *>, regionMap: HashMap<*, *>, imageMap: HashMap<*, *>) {
        kind = 12
        owner = root
        cache = regionMap
        queue = imageMap
        scope = Collections.unmodifiableMap(globalStyles)
        // Gathering into a TreeSet sorts the event times and drops duplicates, which the binary
        // search in getNextEventTimeIndex depends on.
        val eventTimeSet = TreeSet<Long>()
        var index = 0
        root.getEventTimes(eventTimeSet, false)
        val eventTimes = LongArray(eventTimeSet.size)
        val iterator = eventTimeSet.iterator()
        while (iterator.hasNext()) {
            eventTimes[index] = iterator.next()
            index++
        }
        config = eventTimes
    }

    /**
     * True as soon as any paragraph reports stale fonts; the loop stops at the first one it finds.
     */
    override val hasStaleResolvedFonts: Boolean get() {
        val infoList = queue as ArrayList<*>
        val size = infoList.size
        var stale = false
        for (index in 0 until size) {
            if ((infoList[index] as ParagraphIntrinsicInfo).intrinsics.hasStaleResolvedFonts) {
                stale = true
                break
            }
        }
        return stale
    }

    override val maxIntrinsicWidth: Float get() = ((cache as Lazy<*>).value as Number).toFloat()

    override val minIntrinsicWidth: Float get() = ((scope as Lazy<*>).value as Number).toFloat()

    /**
     * Fetches the converter from the Room database on first use and caches it in scope; the lock
     * on this makes concurrent first calls share one lookup.
     */
    fun resolveComponent(): PlayerContextTypeConverter? {
        val converter: PlayerContextTypeConverter?
        synchronized(this) {
            if (scope as PlayerContextTypeConverter? == null) {
                val database = owner as androidx.room.RoomDatabase
                scope = database.getTypeConverter(PlayerContextTypeConverter::class.java)
            }
            converter = scope as PlayerContextTypeConverter?
        }
        return converter
    }

    /**
     * Both the drawer and the toggle are optional. A screen with an up button, with no toolbar, or
     * with no slide menu gets drawerEnabled 0, which makes the lock mode 1; otherwise the lock
     * mode is 0.
     */
    fun configureUI(config: DrawerConfig) {
        val hasBackNavigation = config.hasUpButton
        val isTopLevel = config.showToolbar
        val drawerEnabled = if (isTopLevel && config.hasSlideMenu && !hasBackNavigation) 1 else 0
        val drawer = cache as DrawerLayout?
        drawer?.setDrawerLockMode(drawerEnabled xor 1)
        val toggle = queue as androidx.appcompat.app.ActionBarDrawerToggle?
        if (toggle != null) {
            val indicatorEnabled = isTopLevel && !hasBackNavigation
            // The up indicator is swapped only when its enabled state changes, so repeated calls
            // with the same config leave the toolbar icon alone.
            if (indicatorEnabled != toggle.mDrawerIndicatorEnabled) {
                if (indicatorEnabled) {
                    val view: View? = toggle.mDrawerLayout.findDrawerWithGravity(8388611)
                    // The content description follows the drawer's current state: the close text
                    // while the drawer is open, the open text otherwise.
                    val description = if (view != null && toggle.mDrawerLayout.isDrawerOpen(view)) toggle.mCloseDrawerContentDescRes else toggle.mOpenDrawerContentDescRes
                    toggle.setActionBarUpIndicator(toggle.mSlider, description)
                } else {
                    toggle.setActionBarUpIndicator(toggle.mHomeAsUpIndicator, 0)
                }
                toggle.mDrawerIndicatorEnabled = indicatorEnabled
            }
        }
        // syncState runs on every call, whether or not the indicator changed, so the toggle
        // redraws to match the drawer.
        val syncedToggle = queue as androidx.appcompat.app.ActionBarDrawerToggle?
        syncedToggle?.syncState()
    }

    suspend fun isAvailableForPlayback(channel: Channel): Boolean {
        // The synchronous player and access checks come before anything that suspends. A playing
        // player or a playable channel returns false without loading channels.
        // A stop publishes a null status (StopPlaybackCoroutine), so a status stands for a player
        // that is not stopped.
        if ((cache as PlayerStateHolder).playerServices.status != null || isPlayable(channel)) {
            return false
        }
        // Reached only when no player status is set and the channel is not playable; the premium
        // check comes before the suspending free-channel lookup.
        if (checkPremium()) {
            return false
        }
        return !hasMatchingTarget(channel)
    }

    /**
     * Kinds 7, 8 and 9 build their named managers. Any other kind, including 10, builds a
     * PlaylistRepository, so each call resolves the four providers and returns a new object.
     */
    override fun get(): Any {
        when (kind) {
            7 -> {
                val bradeZoRepository = (config as javax.inject.Provider<*>).get() as BradeZoRepository
                val premiumServiceKeyProvider = (scope as javax.inject.Provider<*>).get() as PremiumServiceKeyProvider
                val pingRepository = (cache as javax.inject.Provider<*>).get() as PingRepository
                val applicationCoroutineScope = (queue as javax.inject.Provider<*>).get() as ApplicationCoroutineScope
                return SubscriptionStatusManager(bradeZoRepository, premiumServiceKeyProvider, pingRepository, applicationCoroutineScope)
            }
            8 -> {
                val memberSessionRepository = (config as javax.inject.Provider<*>).get() as MemberSessionRepository
                val memberSsoDataSource = (scope as javax.inject.Provider<*>).get() as MemberSsoDataSource
                val appActivityStatusManager = (cache as javax.inject.Provider<*>).get() as AppActivityStatusManager
                val appCoroutineScope = (queue as javax.inject.Provider<*>).get() as ApplicationCoroutineScope
                return MemberSessionManager(memberSessionRepository, memberSsoDataSource, appActivityStatusManager, appCoroutineScope)
            }
            9 -> {
                val performanceEventsRepository = (config as javax.inject.Provider<*>).get() as PerformanceEventsRepository
                val memberSessionManager = (scope as javax.inject.Provider<*>).get() as MemberSessionManager
                val crashAnalytics = (cache as javax.inject.Provider<*>).get() as ErrorTracker
                val applicationCoroutineScope = (queue as javax.inject.Provider<*>).get() as ApplicationCoroutineScope
                return PerformanceTracker(performanceEventsRepository, memberSessionManager, crashAnalytics, applicationCoroutineScope)
            }
            else -> {
                val apiService = (config as javax.inject.Provider<*>).get() as ApiService
                val localPlaylistDataSource = (scope as javax.inject.Provider<*>).get() as LocalPlaylistDataSource
                val remotePlaylistDataSource = (cache as javax.inject.Provider<*>).get() as RemotePlaylistDataSource
                val ioDispatcher = (queue as javax.inject.Provider<*>).get() as kotlinx.coroutines.CoroutineDispatcher
                return PlaylistRepository(apiService, localPlaylistDataSource, remotePlaylistDataSource, ioDispatcher)
            }
        }
    }

    /**
     * Runs three passes over the TTML tree for the given time: it collects image regions, then
     * text builders by region id, then applies styles to those builders; image cues come first in
     * the result, then text cues.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        val root = owner as TtmlNode
        val imageRegions = ArrayList<Pair<Any?, Any?>>()
        root.traverseForImage(timeUs, root.regionId, imageRegions)
        val regionOutputs = TreeMap<String, Cue.Builder>()
        root.traverseForText(timeUs, false, root.regionId, regionOutputs)
        val globalStyles = scope as Map<*, *>
        val regionMap = cache as Map<*, *>
        root.traverseForStyle(timeUs, globalStyles, regionMap, root.regionId, regionOutputs)
        val cues = ArrayList<Any?>()
        for (pair in imageRegions) {
            // Images with no data in the image map are skipped, not turned into empty cues.
            val imageData = (queue as Map<*, *>)[pair.second] as String? ?: continue
            // Decodes the Base64 with flag 0; the result goes straight to BitmapFactory, which may
            // return null for bytes it cannot decode.
            val bytes = Base64.decode(imageData, 0)
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val region = regionMap[pair.first] as TtmlRegion
            cues.add(
                Cue(
                    null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Int.MIN_VALUE, -3.4028235E38f,
                    region.width, region.height, false, -16777216, region.verticalType, 0.0f
                )
            )
        }
        // TreeMap iteration gives the text cues in region-id order.
        for (entry in regionOutputs.entries) {
            val region = regionMap[entry.key] as TtmlRegion
            val cueBuilder = entry.value
            val text = cueBuilder.text as SpannableStringBuilder
            // Text marked for deletion is cut out before whitespace is tidied, so spaces on either
            // side of it can be collapsed as well.
            for (span in text.getSpans(0, text.length, DeleteTextSpan::class.java)) {
                text.replace(text.getSpanStart(span), text.getSpanEnd(span), "")
            }
            // Collapse runs of spaces into a single space
            var index = 0
            // Shortens each run of spaces to one: "a   b" becomes "a b".
            while (index < text.length) {
                if (text[index] == ' ') {
                    var next = index + 1
                    val runStart = next
                    while (next < text.length && text[next] == ' ') {
                        next++
                    }
                    val extra = next - runStart
                    if (extra > 0) {
                        text.delete(index, extra + index)
                    }
                }
                index++
            }
            // The passes below trim the text around lines. For " a \n b " the steps give "a \n b
            // ", then "a \nb ", then "a \nb", then "a\nb".
            if (text.length > 0 && text[0] == ' ') {
                text.delete(0, 1)
            }
            index = 0
            while (index < text.length - 1) {
                if (text[index] == '\n') {
                    val next = index + 1
                    if (text[next] == ' ') {
                        text.delete(next, index + 2)
                    }
                }
                index++
            }
            if (text.length > 0 && text[text.length - 1] == ' ') {
                text.delete(text.length - 1, text.length)
            }
            // Removes a space that comes right before a newline.
            index = 0
            while (index < text.length - 1) {
                if (text[index] == ' ') {
                    val next = index + 1
                    if (text[next] == '\n') {
                        text.delete(index, next)
                    }
                }
                index++
            }
            if (text.length > 0 && text[text.length - 1] == '\n') {
                text.delete(text.length - 1, text.length)
            }
            // Region layout (line, anchor, position, size, text size and vertical type) is applied
            // last, on top of the styled text.
            cueBuilder.setLine(region.line, region.lineType)
            cueBuilder.setLineAnchor(region.lineAnchor)
            cueBuilder.setPosition(region.position)
            cueBuilder.setSize(region.width)
            cueBuilder.setTextSize(region.textSize, region.textSizeType)
            cueBuilder.setVerticalType(region.verticalType)
            cues.add(cueBuilder.build())
        }
        return cues
    }

    override fun getEventTime(index: Int): Long = (config as LongArray)[index]

    override fun getEventTimeCount(): Int = (config as LongArray).size

    /**
     * The search is exclusive, so it finds the first event time strictly after timeUs. With times
     * [0,100,200], 100 gives index 2, and 250 runs past the end and gives -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val eventTimes = config as LongArray
        val index = Util.binarySearchCeil(eventTimes, timeUs, false, false)
        return if (index >= eventTimes.size) -1 else index
    }

    /**
     * Kind 4: creates the ViewModel on first access and caches it in queue, so later reads return
     * the same instance and isInitialized turns true.
     */
    override val value: Any
        get() {
            var viewModel = queue as ViewModel?
            if (viewModel == null) {
                val store = (config as () -> ViewModelStore).invoke()
                val factory = (scope as () -> ViewModelProvider.Factory).invoke()
                val extras = (cache as () -> CreationExtras).invoke()
                val provider = ViewModelProvider(store, factory, extras)
                val modelClass = owner as KClass<*>
                // Local and anonymous classes have no canonical name and are rejected, since the
                // store key is built from that name.
                val name = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // Uses the same default key prefix as ViewModelProvider's own get(Class), so this
                // instance and a plain provider lookup share one ViewModel in the store.
                viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.java as Class<ViewModel>)
                queue = viewModel
            }
            return viewModel!!
        }

    override fun isInitialized(): Boolean = queue != null

    /**
     * Same as isAvailableForPlayback but skips the premium check, and reads the channel from the
     * event.
     */
    suspend fun checkAccess(event: ChannelEvent): Boolean {
        if ((cache as PlayerStateHolder).playerServices.status != null || isPlayable(event.channel)) {
            return false
        }
        return !hasMatchingTarget(event.channel)
    }

    /**
     * Suspends on the repository call. A success is true when any of today's free channels has the
     * same key; a failure counts as no match.
     */
    suspend fun hasMatchingTarget(channel: Channel): Boolean {
        val outcome = (queue as ChannelListRepository).getTodayFreeChannels()
        return when (outcome) {
            is OutcomeSuccess<*> -> (outcome.data as List<*>).any { (it as Channel).key == channel.key }
            is OutcomeFailure -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A channel whose player is ready is playable without further checks. Otherwise it must be in
     * the catalog and the member must be active or have a trial enabled; failing either gives
     * false.
     */
    fun isPlayable(channel: Channel): Boolean {
        val id = channel.id
        if (!(config as AccessChecker).isPlayerReady(id)) {
            val rules = scope as AccessRules
            if (!(rules.channelCatalog as ChannelCatalog).contains(channel.id) ||
                !(rules.memberStatus as MemberStatus).active && !(rules.trialStatus as TrialStatus).enabled
            ) {
                return false
            }
        }
        return true
    }

    suspend fun checkPremium(): Boolean {
        return false
    }

    /**
     * Returns the oldest item without removing it, or null when the queue is empty.
     */
    fun peekFirst(): String? {
        val queue = cache as ArrayDeque<String>
        synchronized(queue) {
            return queue.peek()
        }
    }

    /**
     * Removes only the first item equal to the argument. The preferences are rewritten on the
     * executor only when something was removed, and the result tells the caller whether it was.
     */
    fun removeAndSchedule(item: Any?): Boolean {
        val queue = cache as ArrayDeque<Any?>
        synchronized(queue) {
            val wasPresent = queue.remove(item)
            if (wasPresent) {
                val task = Runnable { syncState() }
                (this.queue as Executor).execute(task)
            }
            return wasPresent
        }
    }

    /**
     * Writes the queue back to the preferences, each item followed by the separator, so that
     * create reads the same items again.
     */
    private fun syncState() {
        // Locks the same deque as peekFirst and removeAndSchedule, so the saved string never
        // reflects a half-done change. For [a, b] it stores "a,b,".
        val queue = cache as ArrayDeque<String>
        synchronized(queue) {
            val serialized = StringBuilder()
            for (item in queue) {
                serialized.append(item).append(scope as String)
            }
            (owner as SharedPreferences).edit().putString(config as String, serialized.toString()).commit()
        }
    }

    /**
     * Each null check throws before anything is scheduled. The event's priority replaces the
     * stored context's priority, while the backend name and extras are copied over.
     */
    override fun send(event: Event<Any?>?) {
        val callback = TransportScheduleCallback { }
        val transportContext = owner as TransportContext? ?: throw NullPointerException("Null transportContext")
        if (event == null) {
            throw NullPointerException("Null event")
        }
        val transportName = config as String? ?: throw NullPointerException("Null transportName")
        val transformer = cache as Transformer<Any?, Any?>? ?: throw NullPointerException("Null transformer")
        val encoding = scope as Encoding? ?: throw NullPointerException("Null encoding")
        val runtime = queue as TransportRuntime
        val contextBuilder: TransportContext.Builder = TransportContext.builder()
        contextBuilder.setBackendName(transportContext.backendName)
        val priority = event.priority ?: throw NullPointerException("Null priority")
        contextBuilder.setPriority(priority)
        contextBuilder.setExtras(transportContext.extras)
        val context = contextBuilder.build()
        val eventBuilder = EventInternal.builder()
        eventBuilder.setAutoMetadata(HashMap())
        // Both timestamps come from the runtime's own clocks when send is called, not from the
        // event.
        eventBuilder.setEventMillis(runtime.eventClock.time)
        eventBuilder.setUptimeMillis(runtime.uptimeClock.time)
        eventBuilder.setTransportName(transportName)
        // The transformer must return a ByteArray, which becomes the encoded payload together with
        // the stored encoding.
        eventBuilder.setEncodedPayload(EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray))
        eventBuilder.setCode(event.code)
        val internalEvent = eventBuilder.build()
        val scheduler = runtime.scheduler as DefaultScheduler
        // Scheduling runs on the scheduler's executor, so send returns at once; the callback
        // ignores the outcome.
        val task = Runnable { scheduler.schedule(context, internalEvent, callback) }
        scheduler.executor.execute(task)
    }

    companion object {
        /**
         * Loads the saved string into the new instance's queue. "a,b," splits to [a, b, ""] and
         * the empty tail is skipped; a non-empty string with no separator at all, such as "a", is
         * ignored and the queue stays empty.
         */
        fun create(preferences: SharedPreferences, executor: Executor): BillingClient {
            val instance = BillingClient(preferences, executor)
            val queue = instance.cache as ArrayDeque<String>
            synchronized(queue) {
                queue.clear()
                val raw = (instance.owner as SharedPreferences).getString(instance.config as String, "")
                if (!TextUtils.isEmpty(raw) && raw!!.contains(instance.scope as String)) {
                    val entries = raw.split(instance.scope as String)
                    if (entries.isEmpty()) {
                        Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                    }
                    for (entry in entries) {
                        if (!TextUtils.isEmpty(entry)) {
                            queue.add(entry)
                        }
                    }
                }
            }
            return instance
        }

        /**
         * Maps by the tab's position in HomeTab: 0, 3, 4 and 5 have their own sections, and every
         * other position, such as 1 or 2, falls back to CHANNELS.
         */
        fun mapTabToSection(tab: HomeTab): MainSection {
            return when (tab.ordinal) {
                0 -> MainSection.CHANNELS
                3 -> MainSection.PREMIUM
                4 -> MainSection.LIKES
                5 -> MainSection.SETTINGS
                else -> MainSection.CHANNELS
            }
        }
    }
}

// Kind 0 is the player-context DAO under its merged name: its three statements read the database's
// converter through a PlayerContextInfoDao over the same database.
internal fun PlayerContextInsertAdapter(dao: BillingClient, database: PlayerContextInfoDatabase, selector: Int): PlayerContextStatement =
    PlayerContextStatement(playercontext.PlayerContextInfoDao(database), database, selector)
