/*
 * Gathers many unrelated jobs into one holder: a `kind` number and three untyped slots, filled by
 * whichever constructor built the instance. Each method casts those slots to the types its own
 * constructor stored. A method called on a holder built for another kind therefore fails with a
 * ClassCastException. The jobs are emoji matching and glyph checks, work-constraint tracking,
 * Glide image reading, transcoding and pooling, a toolbar drawer delegate, a provider-backed
 * factory in `get()`, login callbacks and a deep-link description. Only `get()` and `toString()`
 * branch on `kind`; every other method relies on the caller having picked the right instance.
 */
package app.core2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.obrezo.data.ads.RecentlySeenAdsRepositoryImpl
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import app.core2.EventPayload as DataField
import app.core2.EventRecord as TrackingEvent
import app.follow.getSsoToken
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.util.Pools
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.ImageReader
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.pool.FactoryPools
import emoji.EmojiMetadataRepo
import emoji.EmojiSpanFactory
import result.PagedResult
import java.io.FileInputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import java.util.PriorityQueue
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

/**
 * One holder implementing many callback and service interfaces; every override reads `primary`,
 * `secondary` and `tertiary` under the layout its constructor set up.
 */
class ServiceHolder : tasks.TaskCallback, callbacks.InstanceCallback, ImageReader, taskexecutor.TaskExecutor,
    ResourceTranscoder, com.facebook.internal.K_2, ActionBarDrawerToggle.Delegate, Pools.Pool<Any?>,
    javax.inject.Provider<Any?> {

    /**
     * Selects the slot layout; the constructors below set it to 2, 3, 4, 7, 8, 9, 10, 11, 13, 17,
     * 18, 19, 22 or 28, or to any value passed to the generic constructors.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Meaning depends on kind: for example the ThreadPoolExecutor for kind 3, the Toolbar for kind
     * 17 and the ArrayPool for kind 11.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * For kind 9 this is a plain lock object that every constraint method synchronizes on, so it
     * must not be null there.
     */
    @JvmField
    var tertiary: Any? = null

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Takes the slots in the order tertiary, primary, secondary; the Boolean only selects this
     * overload and is not stored.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, kind: Int, swapped: Boolean) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 18, read by ssoTokenParameter: the session manager supplies the token, and failures go
     * to the logger in tertiary and to the error tracker.
     */
    constructor(memberSessionManager: app.follow.MemberSessionManager, crashAnalytics: app.analytics.ErrorTracker) {
        kind = 18
        primary = memberSessionManager
        secondary = crashAnalytics
        tertiary = logging.Logger2("GetMemberSsoUrlQueryParameterUseCase")
    }

    /**
     * Kind 2, read by searchChannels: the repository runs the query, the lookup maps the results,
     * and the tracker in tertiary records failures.
     */
    constructor(
        repository: app.member.session.RemoteSessionRepository?,
        mapper: app.channel.ChannelLookup?,
        crashAnalytics: app.analytics.ErrorTracker
    ) {
        kind = 2
        primary = repository
        secondary = mapper
        tertiary = crashAnalytics
    }

    /**
     * Kind 4: tertiary is a listener-to-callback map, so removeListener can find the exact lambda
     * that invoke registered on the status stream.
     */
    constructor(trackPlayerInfoStream: app.player.monitor.PlayerInfoStreams, stateStore: app.playback4.PlayerContextWatcher?) {
        kind = 4
        primary = trackPlayerInfoStream
        secondary = stateStore
        tertiary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 4 tells the show screen's listener of each status the player publishes. The listener
     * runs in the context of the coroutine that added it, less its job, which ends before the
     * screen does; tertiary keeps the stream callback for each listener so removeListener can
     * take it off again.
     */
    suspend operator fun invoke(listener: app.shows.PlayingEpisodeListener) {
        // CoroutineScope(context) below finds no Job here and creates a fresh one for every status
        // update, so each launch stands alone.
        val context = kotlinx.coroutines.currentCoroutineContext().minusKey(kotlinx.coroutines.Job)
        val callback: (Any?) -> Any? = { status ->
            kotlinx.coroutines.CoroutineScope(context).launch {
                listener.onPlayingEpisodeUpdate(status as app.player.monitor.TrackPlayerStatus?)
            }
        }
        (tertiary as LinkedHashMap<Any?, Any?>)[listener] = callback
        (primary as app.player.monitor.PlayerInfoStreams).statusStream.addListener(callback)
    }

    /**
     * Returns quietly when the listener was never added or was already removed, so calling it
     * twice leaves the stream unchanged.
     */
    fun removeListener(listener: app.shows.PlayingEpisodeListener) {
        val callback = (tertiary as LinkedHashMap<Any?, Any?>).remove(listener) as ((Any?) -> Any?)? ?: return
        (primary as app.player.monitor.PlayerInfoStreams).statusStream.removeListener(callback)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 3: one worker thread, a deque of waiting tasks in secondary, and the running
            // task in tertiary; runNextTask moves tasks from the deque to the executor.
            3 -> {
                secondary = ArrayDeque<Any>()
                tertiary = null
                val queue = LinkedBlockingQueue<Runnable>()
                primary = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            // Kind 12: three weak-keyed maps, whose entries vanish once their keys are no longer
            // strongly reachable elsewhere.
            12 -> {
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }
            // Kind 16 leaves all three slots null.
            16 -> {
            }
            else -> {
                // Any other kind, including the kind 0 singleton, builds an event pipeline:
                // primary wraps it in two references, which forwardEvent unwraps in the same
                // order.
                val outerRef = holders.Reference()
                val innerRef = holders.Reference()
                val rootNode = PipelineNode(null, 0)
                rootNode.payload = null
                rootNode.payload = WorkQueue()
                val baseSchema = FieldSchema(rootNode)
                baseSchema.requiredFields = EnumMap<DataField, Any?>(DataField::class.java)
                baseSchema.optionalFields = EnumMap<DataField, Any?>(DataField::class.java)
                val required = FieldSchema.REQUIRED
                // Copies exactly the first 18 entries of REQUIRED as keys with null values; a
                // REQUIRED array shorter than 18 would throw here.
                for (index in 0 until 18) {
                    val field = required[index]
                    (baseSchema.requiredFields as EnumMap<DataField, Any?>).put(field, null)
                }
                // Only the first OPTIONAL field is registered.
                val optionalField = FieldSchema.OPTIONAL[0]
                (baseSchema.optionalFields as EnumMap<DataField, Any?>).put(optionalField, null)
                val schema = FieldSchema(baseSchema)
                val pipelineNode = PipelineNode(schema, 1)
                val stageCallback = stages.StageCallback(pipelineNode, 18)
                val collectors = ArrayList<Any?>()
                pipelineNode.payload = collectors
                val collector = SessionCollector()
                collector.enabled = false
                collector.firstPayload = null
                collector.secondPayload = null
                // Starting every timestamp at Long.MIN_VALUE makes any real timestamp compare
                // greater.
                collector.startTime = Long.MIN_VALUE
                collector.updateTime = Long.MIN_VALUE
                collector.endTime = Long.MIN_VALUE
                collector.state = 1
                collector.mode = 1
                collector.callback = stageCallback
                // The map is created only when the collector does not already have one, and
                // clear() drops any earlier keys before the six payload slots are added.
                if (collector.fieldValues == null) {
                    collector.fieldValues = HashMap()
                }
                collector.fieldValues.clear()
                collector.fieldValues.put(DataField.SESSION_INFO, null)
                collector.fieldValues.put(DataField.APP_STATE, null)
                collector.fieldValues.put(DataField.APP_INFO, null)
                collector.fieldValues.put(DataField.REPORTED_ID, null)
                collector.fieldValues.put(DataField.DEVICE_PROPERTIES, null)
                collector.fieldValues.put(DataField.SESSION_ID, null)
                collector.started = AtomicBoolean(false)
                collectors.add(collector)
                innerRef.value = EventPipeline(pipelineNode)
                outerRef.value = innerRef
                primary = outerRef
                // Work flows from the processor queue to this core queue and then to the terminal
                // node; the priority queue starts with capacity 4 and is ordered by the
                // comparator.
                val coreQueue = WorkQueue(ComponentNames.nameFor(ComponentType.CORE), false)
                coreQueue.queue = null
                coreQueue.queue = PriorityQueue(4, comparators.IndexedComparator(17))
                coreQueue.next = TerminalNode()
                tertiary = coreQueue
                // The data processor queue hands its work on to the core queue.
                val processorQueue = WorkQueue(ComponentNames.nameFor(ComponentType.DATA_PROCESSOR), false)
                processorQueue.queue = null
                processorQueue.next = coreQueue
                secondary = processorQueue
            }
        }
    }

    /**
     * Kind 7; DeviceUtils.initialize runs as soon as the slots are set, so it has been called
     * before any later use of this holder.
     */
    constructor(state: integration.IntegrationState?, context: Context?, config: CleverTapInstanceConfig?) {
        kind = 7
        secondary = context
        primary = config
        tertiary = state
        deviceutil.DeviceUtils.initialize(context)
    }

    /**
     * Kind 28: get() later reads secondary and tertiary as providers and builds an ApiDataSource
     * from them.
     */
    constructor(module: com.facebook.internal.C_2?, provider: javax.inject.Provider<*>?) {
        kind = 28
        val dataModule = di.ModuleDefaults.dataModule
        primary = module
        secondary = provider
        tertiary = dataModule
    }

    /**
     * Kind 22: get() later builds a RecentlySeenAdsRepositoryImpl from secondary and tertiary.
     */
    constructor(module: app.playlist.ui.AppHelpers?, provider: javax.inject.Provider<*>?) {
        kind = 22
        val appModule = di.ModuleDefaults.appModule
        primary = module
        secondary = provider
        tertiary = appModule
    }

    /**
     * Kind 13: executeOnWorker sends work through the serial executor in primary. secondary is
     * assigned before MainThreadExecutor receives this, so the main-looper handler is already
     * present when it does.
     */
    constructor(service: ExecutorService?) {
        kind = 13
        secondary = Handler(Looper.getMainLooper())
        tertiary = mainthread.MainThreadExecutor(this, 1)
        primary = executors.SerialExecutor(service)
    }

    /**
     * Kind 19: keeps the intent's data, action and MIME type for toString; any of them may be
     * null.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 19)

    /**
     * Kind 10. The lazy value uses LazyThreadSafetyMode.NONE, so it takes no lock and should be
     * read from one thread only.
     */
    constructor(view: View?) {
        kind = 10
        primary = view
        secondary = lazy(LazyThreadSafetyMode.NONE, input.IndexedInitializer(this, 11))
        tertiary = viewsupport.KeyboardController(view)
    }

    /**
     * Kind 9. The network tracker feeds four of the seven controllers. isAllowedToRun reports the
     * first blocking controller in array order, so charging is checked before battery, storage and
     * the network ones.
     */
    constructor(trackerSet: trackerset.Trackers, callback: workconstraints.ConstraintsCallback?) {
        kind = 9
        val chargingTracker = trackerSet.chargingTracker as app.work.constraints.trackers.ConstraintTracker
        val chargingController = constraints.TrackerController(chargingTracker, 0)
        val batteryTracker = trackerSet.batteryTracker as app.work.constraints.trackers.BroadcastTracker
        val batteryController = constraints.TrackerController(batteryTracker, 1)
        val storageTracker = trackerSet.storageTracker as app.work.constraints.trackers.ConstraintTracker
        val storageController = constraints.TrackerController(storageTracker, 4)
        val networkTracker = trackerSet.networkTracker as app.work.constraints.trackers.ConstraintTracker
        val connectedController = constraints.TrackerController(networkTracker, 2)
        val unmeteredController = constraints.TrackerController(networkTracker, 3)
        val networkStateController = constraints.NetworkStateController(networkTracker)
        val controllers = arrayOf<app.work.constraints.ConstraintController>(
            chargingController,
            batteryController,
            storageController,
            connectedController,
            unmeteredController,
            networkStateController,
            constraints.NetworkRequirementController(networkTracker)
        )
        primary = callback
        secondary = controllers
        tertiary = Any()
    }

    constructor(
        repo: EmojiMetadataRepo?,
        spanFactory: EmojiSpanFactory?,
        glyphChecker: emoji.GlyphChecker?,
        codePointSets: Set<*>
    ) {
        // Kind 8. The slots must be set before the loop below, because process reads the
        // repository from secondary.
        kind = 8
        primary = spanFactory
        secondary = repo
        tertiary = glyphChecker
        // Runs each given code point sequence through the processor once in advance.
        if (!codePointSets.isEmpty()) {
            for (codePoints in codePointSets as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = prefetch.StringEmojiCallback(text, false)
                // A limit of 1 stops each sequence after its first emoji, and processAll true
                // skips the glyph check entirely.
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 11: checkNotNull throws when the pool or parser list is null. The rewinder around the
     * descriptor is shared by decodeBitmap, getImageOrientation and getImageType.
     */
    constructor(descriptor: ParcelFileDescriptor?, parsers: ArrayList<*>?, arrayPool: ArrayPool?) {
        kind = 11
        com.bumptech.glide.util.Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        primary = arrayPool
        com.bumptech.glide.util.Preconditions.checkNotNull(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Kind 17: stores the toolbar's icon and description as they are now. getThemeUpIndicator
     * returns that icon, and setActionBarDescription(0) puts that description back.
     */
    constructor(toolbar: Toolbar) {
        kind = 17
        primary = toolbar
        secondary = toolbar.navigationIcon
        tertiary = toolbar.navigationContentDescription
    }

    /**
     * When the inner reference holds no pipeline, the event is dropped without error.
     */
    fun forwardEvent(event: TrackingEvent) {
        (((primary as holders.Reference).value as holders.Reference).value as EventPipeline?)?.handle(event)
    }

    /**
     * tertiary records the task now running, or null once the deque is empty; the single-thread
     * executor runs tasks one at a time in the order they were polled.
     */
    fun runNextTask() {
        val next = (secondary as ArrayDeque<tasks.QueuedTask>).poll()
        tertiary = next as AsyncTask<*, *, *>?
        if (next != null) {
            next.executeOnExecutor(primary as ThreadPoolExecutor)
        }
    }

    /**
     * Under the kind 9 lock, a controller blocks the id only if it has a current value, that value
     * counts as constrained, and the id is in its matching ids. A controller with no value yet
     * never blocks, so a fresh holder allows all work. Only the first blocking controller is
     * logged.
     */
    fun isAllowedToRun(workSpecId: String): Boolean {
        var blocking: app.work.constraints.ConstraintController? = null
        synchronized(tertiary!!) {
            val controllers = secondary as Array<app.work.constraints.ConstraintController>
            for (controller in controllers) {
                val lastData = controller.currentValue
                if (lastData != null && controller.isConstrained(lastData) && controller.matchingIds.contains(workSpecId)) {
                    blocking = controller
                    break
                }
            }
            if (blocking != null) {
                androidx.work.Logger.get().debug(
                    workconstraints.ConstraintsLog.TAG,
                    "Work $workSpecId constrained by ${blocking!!::class.java.simpleName}"
                )
            }
            return blocking == null
        }
    }

    /**
     * Walks the text one code point at a time through the emoji trie held in the repository. Each
     * complete match is reported to the callback as the range from spanStart to position. Scanning
     * stops at end, after maxEmojiCount reported emoji, or once the callback returns false. The
     * result is whatever callback.result() gives.
     */
    fun process(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: emoji.EmojiCallback
    ): Any? {
        val matcher = processing.MatchState((secondary as EmojiMetadataRepo).rootNode as emoji.EmojiNode, false, null)
        // The first code point is read before the loop checks position < end, so start must be a
        // valid index into text.
        var codePoint = Character.codePointAt(text, start)
        var emojiCount = 0
        var keepGoing = true
        var spanStart = start
        var position = start
        while (position < end && emojiCount < maxEmojiCount && keepGoing) {
            val children = (matcher.currentNode as emoji.EmojiNode).children
            val child = if (children == null) null else children.get(codePoint) as emoji.EmojiNode?
            // 1: no match, 2: keep matching, 3: a complete emoji was found
            val action: Int
            // Phase 2 means a match is in progress; otherwise the code point can only start a new
            // match.
            if (matcher.phase != 2) {
                if (child == null) {
                    matcher.reset()
                    action = 1
                } else {
                    matcher.phase = 2
                    matcher.currentNode = child
                    matcher.matchedCount = 1
                    action = 2
                }
            } else if (child != null) {
                matcher.currentNode = child
                matcher.matchedCount++
                action = 2
            } else if (codePoint == 65038) {
                matcher.reset()
                action = 1
            } else if (codePoint != 65039) {
                val node = matcher.currentNode as emoji.EmojiNode
                if (node.data != null) {
                    // A one-code-point match counts only when isEmojiPresentation holds; a longer
                    // match counts whenever its last node has data.
                    if (matcher.matchedCount == 1) {
                        if (!matcher.isEmojiPresentation()) {
                            matcher.reset()
                            action = 1
                        } else {
                            matcher.flushNode = matcher.currentNode as emoji.EmojiNode
                            matcher.reset()
                            // Action 3 does not advance position, so the code point that ended the
                            // match is read again on the next pass with a reset matcher.
                            action = 3
                        }
                    } else {
                        matcher.flushNode = node
                        matcher.reset()
                        action = 3
                    }
                } else {
                    matcher.reset()
                    action = 1
                }
            } else {
                action = 2
            }
            matcher.lastCodePoint = codePoint
            if (action != 1) {
                if (action == 2) {
                    position += Character.charCount(codePoint)
                    if (position < end) {
                        codePoint = Character.codePointAt(text, position)
                    }
                    // continue skips the update of spanStart, so spanStart stays on the first code
                    // point of the match in progress.
                    continue
                }
                if (action != 3) {
                    continue
                }
                // With processAll false, an emoji the font can already draw is passed over and
                // does not count toward maxEmojiCount.
                if (processAll || !hasGlyph(text, spanStart, position, (matcher.flushNode as emoji.EmojiNode).data)) {
                    keepGoing = callback.onEmoji(text, spanStart, position, (matcher.flushNode as emoji.EmojiNode).data)
                    emojiCount++
                }
            } else {
                // A failed match restarts one code point after spanStart. For example, if A starts
                // a trie path but the next code point B does not continue it and A alone has no
                // data, scanning resumes at B.
                position = Character.charCount(Character.codePointAt(text, spanStart)) + spanStart
                if (position < end) {
                    codePoint = Character.codePointAt(text, position)
                }
            }
            spanStart = position
        }
        // A match still open when the range ends is reported under the same limits. The callback's
        // return value is ignored here because scanning is over.
        if (matcher.phase == 2 && (matcher.currentNode as emoji.EmojiNode).data != null &&
            (matcher.matchedCount > 1 || matcher.isEmojiPresentation()) && emojiCount < maxEmojiCount && keepGoing &&
            (processAll || !hasGlyph(text, spanStart, position, (matcher.currentNode as emoji.EmojiNode).data))
        ) {
            callback.onEmoji(text, spanStart, position, (matcher.currentNode as emoji.EmojiNode).data)
        }
        return callback.result()
    }

    /**
     * Kind 13: runnables run through the serial executor in primary.
     */
    fun executeOnWorker(runnable: Runnable) {
        (primary as executors.SerialExecutor).execute(runnable)
    }

    /**
     * All callbacks are detached before any controller replaces its work specs, and reattached
     * only after every controller has done so. Everything runs under the kind 9 lock.
     */
    fun rescheduleConstraints(workSpecs: Iterable<*>) {
        synchronized(tertiary!!) {
            val controllers = secondary as Array<app.work.constraints.ConstraintController>
            for (controller in controllers) {
                if (controller.callback != null) {
                    controller.callback = null
                    controller.updateCallback(null, controller.currentValue)
                }
            }
            for (controller in controllers) {
                controller.replace(workSpecs)
            }
            for (controller in controllers) {
                // Identity comparison skips controllers already reporting to this holder, so they
                // are not registered twice.
                if (controller.callback !== this) {
                    controller.callback = this
                    controller.updateCallback(this, controller.currentValue)
                }
            }
        }
    }

    /**
     * Controllers with no matching specs are left alone; the others are emptied and stop listening
     * to their tracker.
     */
    fun clearConstraintsData() {
        synchronized(tertiary!!) {
            for (controller in secondary as Array<app.work.constraints.ConstraintController>) {
                if (!controller.matchingWorkSpecs.isEmpty()) {
                    controller.matchingWorkSpecs.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }

    /**
     * Holds the same lock as the other constraint methods, so this notice does not interleave with
     * a reschedule or a clear. With a null callback it does nothing.
     */
    fun notifyConstraintsMet(workSpecs: List<*>) {
        synchronized(tertiary!!) {
            (primary as workconstraints.ConstraintsCallback?)?.onAllConstraintsMet(workSpecs)
        }
    }

    fun hasGlyph(text: CharSequence, start: Int, end: Int, emojiData: emoji.EmojiData): Boolean {
        // The two low bits cache the result: 1 means no glyph, 2 means a glyph exists.
        if ((emojiData.glyphFlags and 3) == 0) {
            val checker = tertiary as emoji.GlyphChecker
            val table = emojiData.metadataItem()
            // When the metadata table has no entry for this field, the offset is 0 and compatAdded
            // defaults to 0.
            val fieldOffset = table.offset(8)
            val compatAdded: Short =
                if (fieldOffset != 0) (table.buffer as ByteBuffer).getShort(fieldOffset + table.position) else 0
            val defaultChecker = checker as emoji.DefaultGlyphChecker
            val sdk = Build.VERSION.SDK_INT
            val glyphPresent: Boolean
            // From API 23 the sequence is always measured; below that only if compatAdded is at
            // most the SDK level. For example, SDK 21 with compatAdded 24 counts as no glyph
            // without measuring.
            if (sdk >= 23 || compatAdded <= sdk) {
                // Each thread reuses one StringBuilder, and setLength(0) clears what the previous
                // call left in it.
                val builders = emoji.DefaultGlyphChecker.stringBuilders
                if (builders.get() == null) {
                    builders.set(StringBuilder())
                }
                val builder = builders.get() as StringBuilder
                builder.setLength(0)
                for (index in start until end) {
                    builder.append(text[index])
                }
                val paint = defaultChecker.paint
                val sequence = builder.toString()
                val rectPairs = graphics.PaintGlyphs.rectPairs
                // API 23 and later ask Paint directly; older levels compare widths and bounds
                // instead.
                glyphPresent = if (Build.VERSION.SDK_INT >= 23) {
                    graphics.PaintApi23.hasGlyph(paint, sequence)
                } else run legacy@{
                    val length = sequence.length
                    // A lone whitespace character counts as drawable.
                    if (length == 1 && Character.isWhitespace(sequence[0])) {
                        return@legacy true
                    }
                    val missingWidth = paint.measureText("\udb3f\udffd")
                    val letterWidth = paint.measureText("m")
                    val sequenceWidth = paint.measureText(sequence)
                    var charsWidth = 0.0f
                    if (sequenceWidth == 0.0f) {
                        return@legacy false
                    }
                    if (sequence.codePointCount(0, sequence.length) > 1) {
                        // A multi-code-point sequence wider than two "m" letters is not drawn as
                        // one ligature.
                        if (sequenceWidth > letterWidth * 2.0f) {
                            return@legacy false
                        }
                        var index = 0
                        while (index < length) {
                            val next = Character.charCount(sequence.codePointAt(index)) + index
                            charsWidth += paint.measureText(sequence, index, next)
                            index = next
                        }
                        // A real ligature is narrower than its parts drawn one by one.
                        if (sequenceWidth >= charsWidth) {
                            return@legacy false
                        }
                    }
                    if (sequenceWidth != missingWidth) {
                        return@legacy true
                    }
                    // Same width as the missing-glyph box: compare the drawn bounds as well.
                    var rects = rectPairs.get()
                    if (rects == null) {
                        // The Rect pair is created once per thread and emptied on later calls,
                        // instead of allocating on every check.
                        rects = util.ValuePair(Rect(), Rect())
                        rectPairs.set(rects)
                    } else {
                        (rects.first as Rect).setEmpty()
                        (rects.second as Rect).setEmpty()
                    }
                    val missingBounds = rects.first as Rect
                    paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds)
                    val sequenceBounds = rects.second
                    paint.getTextBounds(sequence, 0, length, sequenceBounds as Rect)
                    !missingBounds.equals(sequenceBounds)
                }
            } else {
                glyphPresent = false
            }
            // Bit 4 is kept and the two low bits are replaced. For example, flags 4 with a glyph
            // present become 6; later calls see (6 and 3) == 2 and return true without measuring.
            val keptBits = emojiData.glyphFlags and 4
            emojiData.glyphFlags = if (glyphPresent) keptBits or 2 else keptBits or 1
        }
        return (emojiData.glyphFlags and 3) == 2
    }

    /**
     * A failure is logged and tracked, yet a pair is still returned: orEmpty turns a null token
     * into the empty string, so callers always get an "sso_token" entry.
     */
    suspend fun ssoTokenParameter(): Serializable {
        val result = (primary as app.follow.MemberSessionManager).getSsoToken()
        if (result is app.result.Result.Failure) {
            val error = result.error
            (tertiary as logging.Logger2).error("Error getting SSO token from API, returning blank one", error)
            (secondary as app.analytics.ErrorTracker).trackError(error, emptyMap(), "GetMemberSsoUrlQueryParameterUseCase")
        }
        return Pair("sso_token", (result.getOrNull() as String?).orEmpty())
    }

    /**
     * On success the page of channels is passed through ChannelLookup, and the paging numbers are
     * copied unchanged. On failure the query, page and perPage go to the error tracker as strings,
     * and the failure is returned.
     */
    suspend fun searchChannels(query: String, page: Long, perPage: Long): app.result.Result<*> {
        val repository = primary as app.member.session.RemoteSessionRepository
        val call = search.SearchChannelsCall(repository, query, page, perPage, null)
        val response = com.facebook.appevents.D(app.timeout.DelayUnit.SHORT, search.ShowsResultWrapper(call, null)) as app.result.Result<*>
        val result: app.result.Result<*> = when (response) {
            is app.result.Result.Success<*> -> {
                val paged = response.value as PagedResult<*>
                val mapped = (secondary as app.channel.ChannelLookup).fetchChannelsInOrder(paged.data as List<app.channels.Channel>)
                app.result.Result.Success(
                    PagedResult(paged.total, paged.page, paged.nextPage, paged.totalPages, mapped)
                )
            }
            is app.result.Result.Failure -> app.result.Result.Failure(response.error)
            else -> throw NoWhenBranchMatchedException()
        }
        if (result is app.result.Result.Failure) {
            val params = mapOf("query" to query, "page" to page.toString(), "perPage" to perPage.toString())
            (tertiary as app.analytics.ErrorTracker).trackError(result.error, params, "SearchChannelsUseCase")
        }
        return result
    }

    /**
     * Bitmaps are wrapped in a pooled BitmapResource for the transcoder in secondary. GIFs go
     * unwrapped to the transcoder in tertiary. Any other drawable yields null.
     */
    override fun transcode(toTranscode: Resource, options: Options): Resource? {
        val drawable = toTranscode.get()
        return when (drawable) {
            is BitmapDrawable -> {
                val bitmap = drawable.bitmap
                val bitmapResource = BitmapResource.obtain(bitmap, primary as BitmapPool)
                (secondary as ResourceTranscoder).transcode(bitmapResource, options)
            }
            is GifDrawable -> (tertiary as ResourceTranscoder).transcode(toTranscode, options)
            else -> null
        }
    }

    /**
     * Marks the object recycled and resets it before handing it back to the underlying pool; the
     * boolean result comes from that pool.
     */
    override fun release(pooled: Any?): Boolean {
        if (pooled is FactoryPools.Poolable) pooled.verifier.setRecycled(true)
        (secondary as FactoryPools.Resetter<Any?>).reset(pooled)
        return (tertiary as Pools.Pool<Any?>).release(pooled)
    }

    /**
     * Posts the failure to the relay's main-thread handler rather than handling it on the calling
     * thread.
     */
    override fun onFailure(params: Exception) {
        (tertiary as relay.CallbackRelay).mainHandler.post(viewsupport.DispatchTask(10, this, params, false))
    }

    /**
     * Builds a new object from the factory only when the pool is empty. Either way the recycled
     * flag that release set is cleared before the object is returned.
     */
    override fun acquire(): Any? {
        var pooled = (tertiary as Pools.Pool<Any?>).acquire()
        if (pooled == null) {
            pooled = (primary as FactoryPools.Factory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new ${pooled!!::class.java}")
            }
        }
        if (pooled is FactoryPools.Poolable) {
            pooled.verifier.setRecycled(false)
        }
        return pooled
    }

    override fun getActionBarThemedContext(): Context {
        return (primary as Toolbar).context
    }

    /**
     * Rewinds the descriptor first, because the header parsers read from the same file and leave
     * its position moved.
     */
    override fun decodeBitmap(params: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFileDescriptor((tertiary as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor, null, params)
    }

    override fun stopGrowingBuffers() {
    }

    /**
     * Each branch calls get() on both providers at call time, so every call builds a new object.
     * Kind 27 also creates a new Default-dispatcher scope each time. Any kind without its own
     * branch builds an ApiRepository.
     */
    override fun get(): Any? {
        return when (kind) {
            21 -> reporting.ContextReporter(
                (secondary as javax.inject.Provider<*>).get() as Context,
                (tertiary as javax.inject.Provider<*>).get() as app.analytics.ErrorTracker
            )
            22 -> RecentlySeenAdsRepositoryImpl(
                (secondary as javax.inject.Provider<*>).get() as ads.AdTimingSettings,
                (tertiary as javax.inject.Provider<*>).get() as kotlinx.coroutines.CoroutineScope
            )
            23 -> device.DevicePlanService(
                (secondary as javax.inject.Provider<*>).get() as plans.MobilePlanRepository,
                (tertiary as javax.inject.Provider<*>).get() as app.premium.billing.DeviceId
            )
            24 -> repositories.MemberRepository(
                (secondary as javax.inject.Provider<*>).get() as app.follow.MemberSessionManager,
                (tertiary as javax.inject.Provider<*>).get() as api.trackvotes.CombinedApi
            )
            25 -> premium.MostlyPremiumRepository(
                (secondary as javax.inject.Provider<*>).get() as premiumlocal.LocalMostlyPremiumDataSource,
                (tertiary as javax.inject.Provider<*>).get() as premiumremote.RemoteMostlyPremiumDataSource
            )
            26 -> pingrepo.PingRepository(
                (secondary as javax.inject.Provider<*>).get() as ping.RemotePingDataSource,
                (tertiary as javax.inject.Provider<*>).get() as ping.LocalPingDataSource
            )
            27 -> votesrepo.TrackVotesRepository(
                (secondary as javax.inject.Provider<*>).get() as votes.LocalTrackVotesDataSource,
                (tertiary as javax.inject.Provider<*>).get() as votes.RemoteTrackVotesDataSource,
                kotlinx.coroutines.Dispatchers.Default,
                kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default)
            )
            28 -> remotedata.ApiDataSource(
                (secondary as javax.inject.Provider<*>).get() as api.trackvotes.CombinedApi,
                (tertiary as javax.inject.Provider<*>).get() as kotlinx.coroutines.CoroutineDispatcher
            )
            else -> apidata.ApiRepository(
                (secondary as javax.inject.Provider<*>).get() as api.trackvotes.CombinedApi,
                (tertiary as javax.inject.Provider<*>).get() as app.analytics.ErrorTracker
            )
        }
    }

    /**
     * Like onFailure, the result is handed to the main-thread handler.
     */
    override fun onResult(result: tasks.TaskResult) {
        (tertiary as relay.CallbackRelay).mainHandler.post(bridge.ResultTask(this, 9))
    }

    override fun isNavigationVisible(): Boolean {
        return true
    }

    /**
     * Sets the icon, then the description; a resource id of 0 restores the description captured at
     * construction.
     */
    override fun setActionBarUpIndicator(drawable: Drawable?, contentDescriptionRes: Int) {
        (primary as Toolbar).navigationIcon = drawable
        setActionBarDescription(contentDescriptionRes)
    }

    /**
     * Copies the JSON "id" into the bundle and passes the bundle and request on to the handler.
     * When "id" is absent, getString throws JSONException, and the client receives an error result
     * whose message is "Caught exception" plus the exception message, joined by ": ".
     */
    override fun k(jsonObject: JSONObject?) {
        val bundle = primary as Bundle
        val handler = secondary as GetTokenLoginMethodHandler
        try {
            bundle.putString("com.facebook.platform.extra.USER_ID", jsonObject?.getString("id"))
            handler.p(tertiary as LoginClient.Request, bundle)
        } catch (e: JSONException) {
            val client = handler.g()
            val request = handler.g().g
            val message = e.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            val errorMsg = TextUtils.join(": ", parts)
            client.f(LoginClient.Result(request, com.facebook.login.o_2.ERROR, null, errorMsg, null))
        }
    }

    /**
     * Tries each header parser in list order, each on a fresh buffered stream over the rewound
     * descriptor. The finally block releases the buffer and rewinds again so the next reader
     * starts at offset 0. The first orientation other than -1 is returned; -1 means no parser
     * could tell.
     */
    override fun getImageOrientation(): Int {
        val source = tertiary as ParcelFileDescriptorRewinder
        val options = primary as ArrayPool
        val imageHeaderParsers = secondary as ArrayList<ImageHeaderParser>
        for (parser in imageHeaderParsers) {
            var orientation = -1
            var reader: RecyclableBufferedInputStream? = null
            try {
                reader = RecyclableBufferedInputStream(FileInputStream(source.rewindAndGet().fileDescriptor), options)
                orientation = parser.getOrientation(reader, options)
            } finally {
                reader?.release()
                source.rewindAndGet()
            }
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    /**
     * Builds the same error result as the JSON failure in k; when the exception or its message is
     * null, the message is just "Caught exception".
     */
    override fun m(exception: com.facebook.FacebookException?) {
        val handler: LoginMethodHandler = secondary as GetTokenLoginMethodHandler
        val client = handler.g()
        val request = handler.g().g
        val message = exception?.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        val errorMsg = TextUtils.join(": ", parts)
        client.f(LoginClient.Result(request, com.facebook.login.o_2.ERROR, null, errorMsg, null))
    }

    override fun getThemeUpIndicator(): Drawable? {
        return secondary as Drawable?
    }

    override fun setActionBarDescription(contentDescription: Int) {
        val toolbar = primary as Toolbar
        // 0 means no resource, so the description captured from the toolbar at construction is
        // restored.
        if (contentDescription == 0) {
            toolbar.setNavigationContentDescription(tertiary as CharSequence?)
        } else {
            toolbar.setNavigationContentDescription(contentDescription)
        }
    }

    /**
     * Uses the same rewind-per-parser pattern as getImageOrientation; the first type other than
     * UNKNOWN wins, otherwise UNKNOWN is returned.
     */
    override fun getImageType(): ImageType? {
        val source = tertiary as ParcelFileDescriptorRewinder
        val options = primary as ArrayPool
        val imageHeaderParsers = secondary as List<ImageHeaderParser>
        for (parser in imageHeaderParsers) {
            var imageType: ImageType?
            var reader: RecyclableBufferedInputStream? = null
            try {
                reader = RecyclableBufferedInputStream(FileInputStream(source.rewindAndGet().fileDescriptor), options)
                imageType = parser.getType(reader)
            } finally {
                reader?.release()
                source.rewindAndGet()
            }
            if (imageType != ImageType.UNKNOWN) {
                return imageType
            }
        }
        return ImageType.UNKNOWN
    }

    override fun toString(): String {
        // Only kind 19 gets the deep-link format. For example, action "a" with no URI or type
        // gives "NavDeepLinkRequest{ action=a }".
        if (kind != 19) {
            return super.toString()
        }
        val builder = StringBuilder("NavDeepLinkRequest{")
        if (primary != null) {
            builder.append(" uri=").append((primary as Uri).toString())
        }
        if (secondary != null) {
            builder.append(" action=").append(secondary as String)
        }
        if (tertiary != null) {
            builder.append(" mimetype=").append(tertiary as String)
        }
        builder.append(" }")
        return builder.toString()
    }

    companion object {
        @JvmField
        var instance: ServiceHolder? = null

        /**
         * The class lock ensures concurrent first calls create just one kind 0 holder. Assigning
         * instance directly changes what later calls return.
         */
        @JvmStatic
        fun getInstance(): ServiceHolder {
            synchronized(ServiceHolder::class.java) {
                return instance ?: ServiceHolder(kind = 0).also { instance = it }
            }
        }

        /**
         * Acts only on a key press without modifiers and a collapsed cursor. It deletes a whole
         * EmojiSpan when the cursor is at the span's start (atStart), at its end (otherwise), or
         * strictly inside it. For example, a span from 3 to 5 with the cursor at 5 and atStart
         * false is removed entirely, and true is returned.
         */
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, event: KeyEvent, atStart: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val start = Selection.getSelectionStart(editable)
            val end = Selection.getSelectionEnd(editable)
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            val spans = editable.getSpans(start, end, emoji.EmojiSpan::class.java)
            if (spans.isNullOrEmpty()) {
                return false
            }
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                if ((atStart && spanStart == start) ||
                    (!atStart && spanEnd == start) ||
                    start > spanStart && start < spanEnd
                ) {
                    editable.delete(spanStart, spanEnd)
                    return true
                }
            }
            return false
        }
    }
}
