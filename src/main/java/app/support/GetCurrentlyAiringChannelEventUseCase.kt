/*
 * Wraps one object per instance behind many unrelated interfaces: each constructor records a role
 * number in kind and keeps the wrapped object in delegate, and most methods cast delegate to the
 * type their role needs and forward to it. Roles include formatting the app version, filtering
 * repository events to one day, turning WebView boundary messages into payloads for a message
 * listener, reading content info, showing or hiding the soft keyboard, and queuing crash log
 * callbacks. The only per-instance state is kind and delegate, both set at construction, and a
 * volatile companion field can hold one shared instance.
 */
package app.support

import androidx.core.view.accessibility.AccessibilityViewCommand as ViewCommand
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import android.util.AttributeSet
import android.util.Log
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import androidx.webkit.internal.WebMessagePortImpl
import bridge.StatusNotifier
import build.BuildInfo
import channel.ReportProcessor
import com.microsoft.appcenter.channel.Channel.GroupListener as SendListener
import androidx.collection.MutableIntSet as IntSet
import com.google.android.material.behavior.SwipeDismissBehavior
import com.microsoft.appcenter.crashes.Crashes
import androidx.viewpager2.widget.ViewPager2.PageAwareAccessibilityProvider as PagerCallbacks
import app.shows.UpcomingEventsLoader as ScheduleSource
import com.microsoft.appcenter.crashes.Crashes.CallbackProcessor as ReportCallback
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper as DisplayWatcher
import app.paging.UpcomingEventsRepositoryImpl as UpcomingEventsRepository
import features.AppFeatures
import androidx.compose.ui.graphics.Path as GraphicsPath
import androidx.compose.ui.graphics.Shape as OutlineShape
import androidx.compose.ui.graphics.Outline.Generic as PathOutline
import androidx.compose.ui.graphics.Outline as ShapeOutline
import helpers.CallbackTask
import androidx.core.provider.FontProvider.ContentQueryWrapper as ProviderQuery
import androidx.core.view.SoftwareKeyboardControllerCompat as SoftKeyboardController
import inflater.WrappingLayoutInflater
import androidx.core.view.LayoutInflaterFactory as ViewCreator
import com.microsoft.appcenter.ingestion.models.Log as LogRecord
import java.lang.reflect.InvocationHandler
import java.util.Collections
import java.util.Objects
import app.webview.bridge.WebMessageListener as MessageListener
import app.webview.bridge.WebMessagePayload as WebMessageData
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.joda.time.DateTime
import player.OpenPlayerOnTuneInRepository
import app.result.Failure
import result.Outcome
import app.result.Success
import app.schedule.UpcomingEvent as ScheduledEvent
import app.schedule.ScheduledEventManager
import app.quality.KeepScreenOnNotifier as KeepScreenOnManager
import com.google.android.gms.tasks.OnSuccessListener as SuccessListener
import androidx.compose.ui.unit.Density as DensityScale
import androidx.compose.ui.unit.LayoutDirection as LayoutDirectionValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.TextUnit
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener as DisplayListener
import androidx.core.view.ContentInfoCompat.Compat as ContentInfoAccess
import androidx.core.view.WindowInsetsControllerCompat.Impl20
import androidx.core.view.WindowInsetsControllerCompat.Impl23
import androidx.core.view.WindowInsetsControllerCompat.Impl26
import androidx.core.view.WindowInsetsControllerCompat.Impl30
import androidx.core.view.ViewCompat
import votes.TrackVoteManager
import androidx.webkit.internal.WebViewProviderFactory as ProviderFactory
import app.webview.bridge.DataPreferences as ReplyProxy
import app.webview.bridge.internal.WebViewFeatures

/**
 * Which methods can be called depends on the constructor used: a method whose cast does not match
 * the stored delegate throws ClassCastException. Only perform, onCreateView and toString switch on
 * kind to choose between roles.
 */
class GetCurrentlyAiringChannelEventUseCase : ProviderQuery, ViewCreator, ContentInfoAccess, ViewCommand,
    OutlineShape, DisplayWatcher, SendListener, ReportCallback, SuccessListener<Any?>,
    WebMessageListenerBoundaryInterface, ProviderFactory, upcoming.UpcomingEventsSource {

    /**
     * Fixed at construction; only perform, onCreateView and toString read it, and the other
     * methods rely on the delegate's type instead.
     */
    val kind: Int
    /**
     * When null, hide and show return early, close does nothing and query returns null, while
     * methods that cast it to a non-null type throw.
     */
    var delegate: Any? = null

    /**
     * The flag is not read and delegate stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Generic form for roles with no dedicated constructor, such as a View for show and hide, or
     * another instance of this class for onCallback; delegate may be null.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(openPlayerOnTuneInRepository: OpenPlayerOnTuneInRepository) {
        kind = 7
        delegate = openPlayerOnTuneInRepository
    }

    constructor(buildInfo: BuildInfo) {
        kind = 5
        delegate = buildInfo
    }

    constructor(keepScreenOnManager: KeepScreenOnManager) {
        kind = 6
        delegate = keepScreenOnManager
    }

    // The settings screen reads whether the now-playing info shows through this role.
    constructor(displayNowPlayingInfoManager: app.quality.NowPlayingInfoNotifier) {
        kind = 9
        delegate = displayNowPlayingInfoManager
    }

    // The app version role over the device's build details: the version name is the app version,
    // whose last part is the build number.
    constructor(buildInfo: app.playback2.AndroidBuildInfo) {
        kind = 5
        // versionCode is the build number converted to Int, so execute and getVersionName show it
        // after the app version.
        delegate = BuildInfo(buildInfo.appVersion, buildInfo.appBuildNumber.toInt())
    }

    /** The app version as the settings screen shows it, with the build number when asked. */
    fun execute(withBuildNumber: Boolean): String {
        val buildInfo = delegate as BuildInfo
        // With a version name N and code 7 this gives "N (7)", while getVersionName gives "N 7".
        return if (withBuildNumber) "${buildInfo.versionName} (${buildInfo.versionCode})" else buildInfo.versionName
    }

    constructor(scheduledEventManager: ScheduledEventManager) {
        kind = 15
        delegate = scheduledEventManager
    }

    /**
     * Only appFeatures is kept; getCurrentlyAiringEvent is the method that reads this role.
     */
    constructor(appFeatures: AppFeatures, scheduleSource: ScheduleSource) {
        kind = 14
        delegate = appFeatures
    }

    constructor(trackVoteManager: TrackVoteManager) {
        kind = 18
        delegate = trackVoteManager
    }

    constructor(upcomingEventsRepository: UpcomingEventsRepository) {
        kind = 12
        delegate = upcomingEventsRepository
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 27 backs setIncluded with an int set of initial capacity 2; any other kind gets the
        // HashSet that snapshot locks and wraps.
        delegate = when (kind) {
            27 -> IntSet(2)
            else -> HashSet<Any?>()
        }
    }

    constructor(window: Window, view: View) {
        kind = 10
        val keyboard = SoftKeyboardController(view)
        val sdk = Build.VERSION.SDK_INT
        // Each API level from 30, 26 and 23 down gets the controller that its window calls allow.
        delegate = if (sdk >= 30) {
            Impl30(window, keyboard)
        } else if (sdk >= 26) {
            Impl26(window, keyboard)
        } else if (sdk >= 23) {
            Impl23(window, keyboard)
        } else {
            Impl20(window, keyboard)
        }
    }

    constructor(context: Context, uri: Uri) {
        kind = 1
        // The client is null when no provider matches the uri, and then query returns null and
        // close does nothing; a non-null client stays held until close releases it.
        delegate = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(inflater: WrappingLayoutInflater) {
        kind = 3
        delegate = inflater
    }

    constructor(factory: LayoutInflater.Factory) {
        kind = 4
        delegate = factory
    }

    constructor(info: ContentInfo) {
        kind = 8
        delegate = info
    }

    /**
     * Nothing is registered, so the single immediate call in register is the only display notice a
     * listener gets from this class.
     */
    override fun unregister() {}

    override fun onCallback() {
        // The delegate here is another instance whose own delegate is the Crashes object;
        // requireNonNull throws NullPointerException when its k is null and otherwise has no
        // effect.
        Objects.requireNonNull(((delegate as GetCurrentlyAiringChannelEventUseCase).delegate as Crashes).k)
    }

    override fun onBeforeSending(log: LogRecord) {
        // A kind-24 instance wrapping this one becomes the callback, so its onCallback, when run,
        // reads this instance's delegate as the Crashes object.
        val callback = GetCurrentlyAiringChannelEventUseCase(this, 24)
        // onBeforeSending, onSuccess and onFailure all build a CallbackTask with the same trailing
        // 4 and differ only in the callback object, then hand the task to the Crashes delegate's
        // m.
        val task = CallbackTask(this, log, callback, 4)
        (delegate as Crashes).m(task)
    }

    override fun close() {
        (delegate as ContentProviderClient?)?.release()
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    override fun register(listener: DisplayListener) {
        // Reports the current default display at once, on the caller's thread.
        listener.onDefaultDisplayChanged((delegate as WindowManager).defaultDisplay)
    }

    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A null client short-circuits to null without touching the provider.
        val client = delegate as ContentProviderClient? ?: return null
        return try {
            // selectionArgs fill the one placeholder in the fixed "query = ?" selection; sort
            // order and cancellation signal are null.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            // A RemoteException, such as from a dead provider process, is logged as a warning and
            // turned into a null cursor, so callers see the same result as with no provider.
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun perform(view: View): Boolean {
        return when (kind) {
            22 -> {
                // The target is one before the current item of the view passed in; the pager's e
                // is called only when its r is set, yet this branch reports true either way.
                val item = (view as ViewPager2).currentItem - 1
                val pager = (delegate as PagerCallbacks).pager as ViewPager2
                if (pager.r) {
                    pager.e(item, true)
                }
                true
            }
            else -> {
                val behavior = delegate as SwipeDismissBehavior<*>
                if (behavior.r(view)) {
                    // A layoutDirection of 1 is right-to-left.
                    val rtl = view.layoutDirection == 1
                    val direction = behavior.d
                    // Direction 0 with right-to-left, or direction 1 with left-to-right, moves the
                    // view left by its width, so a 300-pixel view ends at -300; every other
                    // pairing, including direction values other than 0 and 1, moves it right by
                    // 300.
                    ViewCompat.offsetLeftAndRight(
                        view,
                        if (direction == 0 && rtl || direction == 1 && !rtl) -view.width else view.width
                    )
                    // A view that r rejects is left untouched and the action reports false.
                    view.alpha = 0.0f
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun getSupportedFeatures(): Array<String> {
        // The list is fixed and does not consult the delegate, unlike getWebViewFeatures.
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirectionValue, density: DensityScale): ShapeOutline {
        // Size, layout direction and density are ignored, so the same path is the outline at every
        // size.
        return PathOutline(delegate as GraphicsPath)
    }

    override fun getClip(): ClipData {
        // The ContentInfo accessors read straight from the wrapped platform object.
        return (delegate as ContentInfo).clip
    }

    override fun getSource(): Int {
        return (delegate as ContentInfo).source
    }

    override fun getWrapped(): ContentInfo {
        return delegate as ContentInfo
    }

    override fun getFlags(): Int {
        return (delegate as ContentInfo).flags
    }

    override fun getWebViewFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun onFailure(log: LogRecord, exception: Exception) {
        // The exception is carried into the processor; onSuccess below builds the same task
        // without one.
        val processor = ReportProcessor(this, exception)
        val task = CallbackTask(this, log, processor, 4)
        (delegate as Crashes).m(task)
    }

    override fun onSuccess(log: LogRecord) {
        val processor = ReportProcessor(this)
        val task = CallbackTask(this, log, processor, 4)
        (delegate as Crashes).m(task)
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        return when (kind) {
            // Kind 3 creates through the wrapping inflater with parent and attributes but no
            // context; any other kind passes name, context and attrs to the plain factory and
            // drops parent.
            3 -> WrappingLayoutInflater.createView(delegate as WrappingLayoutInflater, parent, name, attrs)
            else -> (delegate as LayoutInflater.Factory).onCreateView(name, context, attrs)
        }
    }

    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val boundaryMessage =
            BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = boundaryMessage.ports
        val portAdapters = arrayOfNulls<WebMessagePortImpl>(ports.size)
        for (i in ports.indices) {
            val adapter = WebMessagePortImpl(ports[i])
            portAdapters[i] = adapter
        }
        // When the array buffer feature is supported the payload type decides the form: 0 gives a
        // string, 1 an array buffer, and any other type leaves data null so the listener is never
        // called; without the feature the plain string data is used.
        val data: WebMessageData?
        if (WebViewFeatures.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            val payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java,
                boundaryMessage.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            data = when (payload.type) {
                0 -> WebMessageData(payload.asString)
                1 -> WebMessageData(payload.asArrayBuffer)
                else -> null
            }
        } else {
            data = WebMessageData(boundaryMessage.data)
        }
        if (data != null) {
            val proxy: IsomorphicObjectBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer returns the peer already stored on the boundary proxy and builds a
            // ReplyProxy only when none exists yet, so messages through one proxy share one peer.
            val peer = proxy.getOrCreatePeer { ReplyProxy(proxy as JsReplyProxyBoundaryInterface) } as ReplyProxy
            (delegate as MessageListener).onPostMessage(view, data, sourceOrigin, isMainFrame, peer)
        }
    }

    /**
     * The task result is ignored; every success reports status 1 to the notifier.
     */
    override fun onSuccess(result: Any?) {
        (delegate as StatusNotifier).notifyStatus(1)
    }

    fun setIncluded(value: Int, included: Boolean) {
        // Works only for kind 27; adding a present value or removing an absent one leaves the set
        // unchanged.
        val set = delegate as IntSet
        if (included) {
            set.add(value)
        } else {
            set.remove(value)
        }
    }

    fun writeByte(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    // Encodes the unit type as 0 (unspecified), 1 (sp) or 2 (em), followed by the value when specified.
    fun writeTextUnit(value: Long) {
        // A raw type of 4294967296 writes byte 1 and then the float, while an unspecified unit
        // writes byte 0 and nothing more; a reader must read the byte first and read a float only
        // when the unit is specified.
        val type = TextUnit(value).rawType
        var code = 0
        if (type != 0L) {
            if (type == 4294967296L) {
                code = 1
            } else if (type == 8589934592L) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (TextUnit(value).rawType != 0L) {
            writeFloat(TextUnit(value).value)
        }
    }

    fun snapshot(): Set<Any?> {
        // The lock covers only creating the wrapper: Collections.unmodifiableSet returns a
        // read-only view backed by the set, so later changes show through it and iteration over it
        // is not guarded by this lock.
        synchronized(delegate as HashSet<*>) {
            return Collections.unmodifiableSet(delegate as HashSet<Any?>)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 8 wraps the platform object's text in the compat class name; other kinds use
            // the default identity string.
            8 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    fun hide() {
        // hideSoftInputFromWindow gets the view's window token and no flags; a null delegate makes
        // this a no-op.
        val view = delegate as View? ?: return
        (view.context.getSystemService("input_method") as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    suspend fun getCurrentlyAiringEvent(): Outcome {
        // The cast only checks the role; the result is always Success with null data.
        delegate as AppFeatures
        return Success(null)
    }

    // The day's events are what the shows screen and the followed shows' filter load as the
    // events from a time on.
    @Suppress("UNCHECKED_CAST")
    override suspend fun getUpcomingEvents(time: DateTime): app.result.Result<List<ScheduledEvent>> =
        getEventsOnDay(time) as app.result.Result<List<ScheduledEvent>>

    // Keeps the events that overlap the given day.
    suspend fun getEventsOnDay(day: DateTime): Outcome {
        val repository = delegate as UpcomingEventsRepository
        // A failed load passes its error through unchanged in a new Failure.
        return when (val result = repository.getUpcomingEvents()) {
            is Success -> {
                val events = result.data as List<ScheduledEvent>
                val list = ArrayList<ScheduledEvent>()
                for (event in events) {
                    val start = event.startAt ?: continue
                    val end = event.endAt
                    // With day at 10:00, an event from 09:00 to 10:30 is kept; one ending at 09:30
                    // is dropped because its end is compared with the given time, not the start of
                    // that day; one starting at the next midnight or later is dropped. Events
                    // lacking a start or end are skipped.
                    if (end == null || end < day || start >= day.plusDays(1).withTimeAtStartOfDay()) {
                        continue
                    }
                    list.add(event)
                }
                Success(list)
            }
            is Failure -> Failure(result.error)
        }
    }

    fun getVersionName(includeBuild: Boolean): String {
        val info = delegate as BuildInfo
        // Same data as execute, separated by a space instead of parentheses.
        return if (includeBuild) "${info.versionName} ${info.versionCode}" else info.versionName
    }

    fun show() {
        val view = delegate as View? ?: return
        // Outside the layout editor, a view that is not a text editor leaves focus where it is and
        // targets the root's focused view; otherwise the view takes focus itself. With no focused
        // view the root's content view is used.
        var target: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            target = view.rootView.findFocus()
        } else {
            view.requestFocus()
            target = view
        }
        if (target == null) {
            target = view.rootView.findViewById(android.R.id.content)
        }
        if (target != null && target.hasWindowFocus()) {
            // Posting defers the request to a later message; nothing is shown when the target
            // lacks window focus.
            target.post { (target.context.getSystemService("input_method") as InputMethodManager).showSoftInput(target, 0) }
        }
    }

    /**
     * Registration is left to the manager; removeListener below does its own bookkeeping under the
     * manager's lock.
     */
    fun addListener(listener: Function1<*, *>) {
        (delegate as ScheduledEventManager).addListener(listener)
    }

    fun removeListener(listener: Function1<*, *>) {
        val manager = delegate as ScheduledEventManager
        synchronized(manager) {
            // Minus builds a new collection instead of changing the old one in place, so a holder
            // of the earlier collection keeps seeing it unchanged.
            manager.listeners = manager.listeners - listener
            // Once no listener of either kind remains, the listen job is cancelled and cleared;
            // removing an absent listener still runs this check.
            if (manager.listeners.isEmpty() && manager.emptyListeners.isEmpty()) {
                manager.listenJob?.cancel(null)
                manager.listenJob = null
            }
        }
    }

    companion object {
        /**
         * Volatile, so a write from one thread is seen by readers on other threads; nothing in
         * this class sets it.
         */
        @Volatile
        @JvmField
        var instance: GetCurrentlyAiringChannelEventUseCase? = null
    }
}
