/*
 * Bundles many unrelated services into one class, with an integer kind that decides what the two
 * untyped slots, primary and secondary, hold. Each constructor fills the slots for its kind, and
 * each method casts them to the types it needs, so a method only works on an instance built by the
 * matching constructor. For example, lookup needs kind 22 (a factory function and a
 * ConcurrentHashMap), and the playlist and search calls need kinds 26 and 1 (a repository and a
 * crash tracker). The companion keeps a lazily created kind-25 instance and two static helpers:
 * one decodes animated images and one walks a layout tree to dispatch global-position callbacks.
 */
package app.di2

import androidx.appcompat.view.ActionMode as ActionModeHandle
import androidx.appcompat.view.ActionMode.Callback as ActionModeListener
import app.analytics.ErrorTracker as CrashAnalytics
import app.analytics.AppsFlyerTracker as MarketingAnalytics
import app.analytics.CleverTapTracker as PushAnalytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import api.trackvotes.CombinedApi as ApiService
import app.network3.NetworkSettingsHolder as ApiRepository
import apisource.ApiDataSource
import appinfo.PackageInfoHolder
import com.bumptech.glide.util.MultiClassKey as ClassTriple
import androidx.collection.ArrayMap as ArrayBackedMap
import com.obrezo.app.TrackPlayerService
import androidx.appcompat.app.AppCompatDelegateImpl as CompatDelegate
import compat.FadeOutListener
import datasource.DataSource
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener as SizedHeaderListener
import emoji.EmojiData as EmojiGlyph
import emoji.EmojiCallback as EmojiMatchHandler
import androidx.emoji2.text.TypefaceEmojiSpan as GlyphSpan
import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable as ReplacementSpannable
import app.follow.FollowItemSync as FollowedShowsManager
import host.HostComponent
import app.http.ExecutorCall as ExecutorCallAdapter
import retrofit2.Call as HttpCall
import retrofit2.Response as HttpResponse
import retrofit2.Callback as ResponseCallback
import app.billing.GooglePurchaseProcessor as GoogleTransactionProcessor
import app.billing.IapManagerImpl as IapManager
import app.billing.ProcessSubscriptionRenewal
import app.premium.billing.GooglePlayProduct
import app.premium.billing.Purchase as ProductGroup
import image.DrawableResource
import javax.inject.Provider as ValueProvider
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.ui.node.DelegatingNode as DelegatingModifierNode
import androidx.compose.ui.node.LayoutNode as LayoutTreeNode
import androidx.compose.ui.node.DelegatableNodeKt as NodeUtils
import androidx.compose.ui.node.GlobalPositionAwareModifierNode as PositionAwareNode
import dratadex.RemotePlaylistDrataDexDataSource
import local.ContextStore
import android.view.Menu as ActionMenu
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.navigation.NavController
import com.bumptech.glide.load.Options as DecodeOptions
import org.joda.time.DateTime
import app.vote.PlaylistRepository
import kotlin.reflect.KClass as ClassRef
import kotlin.reflect.KType as TypeRef
import remote.RemoteApiSource
import app.result.Failure
import app.premium.billing.Subscription
import app.result.Success
import app.schedule.UpcomingEvent
import search.PlaylistSearchRepository
import kotlinx.serialization.KSerializer as ValueSerializer
import serializercache.ParametrizedCache
import serializercache.ParametrizedEntry
import serializercache.TypeKey
import upcoming.UpcomingEventsSource
import util.wrapError
import androidx.compose.runtime.collection.MutableVector as NodeVector
import androidx.core.view.ViewCompat as InsetsApi
import androidx.core.view.ViewCompat as ViewSupport
import wrapping.TargetWrapper
import wrapping.WrappedTarget

/**
 * Multi-purpose holder; what [primary] and [secondary] hold depends on [kind].
 */
class ServiceProvider : EmojiMatchHandler, ResponseCallback<Any?>, ActionModeListener, ValueProvider<Any?>, ParametrizedCache {

    /**
     * Set once by every constructor and never changed. get() branches on it, with 15 to 20 handled
     * explicitly and any other value falling to the package-name case, and the single-argument
     * constructor uses 12 and 23 to pick its starting slot values.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    // As the member's subscriptions cache, primary is the member the list was fetched for and
    // secondary the list; made with the (kind, ignored) constructor, both start empty.
    var memberId: Long?
        get() = primary as Long?
        set(value) {
            primary = value
        }

    /**
     * The cast checks only that secondary is a List, so a list of another element type fails
     * later, when an element is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    var subscriptions: List<Subscription>?
        get() = secondary as List<Subscription>?
        set(value) {
            secondary = value
        }

    /**
     * Kind 12 starts with an empty AtomicReference and a zero-capacity ArrayMap, which put() later
     * locks and fills. Kind 23 gets two fresh plain objects. Every other kind gets a 16-slot node
     * vector in primary and leaves secondary null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                primary = AtomicReference<Any?>()
                secondary = ArrayBackedMap<Any?, Any?>(0)
            }
            23 -> {
                primary = Any()
                secondary = Any()
            }
            else -> {
                primary = NodeVector(arrayOfNulls<LayoutTreeNode>(16))
            }
        }
    }

    /**
     * Stores both slots as given, with no check that they match what this kind's methods will cast
     * them to.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Same effect as the three-argument constructor, but the slot arguments come in the opposite
     * order; the Boolean only selects this overload and is not stored.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, ignored: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Leaves both slots null, the empty state that the subscriptions cache, resolveValue and
     * onEmoji all start from.
     */
    constructor(kind: Int, ignored: Boolean) {
        this.kind = kind
    }

    constructor(iapManager: IapManager, googleTransactionProcessor: GoogleTransactionProcessor) {
        kind = 14
        primary = iapManager
        secondary = googleTransactionProcessor
    }

    constructor(searchRepository: PlaylistSearchRepository, crashAnalytics: CrashAnalytics) {
        kind = 1
        primary = searchRepository
        secondary = crashAnalytics
    }

    constructor(repository: PlaylistRepository, crashAnalytics: CrashAnalytics) {
        kind = 26
        primary = repository
        secondary = crashAnalytics
    }

    /**
     * The wrapper is built from the same target that secondary keeps, so both slots refer to that
     * target.
     */
    constructor(target: WrappedTarget) {
        kind = 4
        secondary = target
        primary = TargetWrapper(target)
    }

    /**
     * The map starts empty, and lookup adds one entry per requested class on first use.
     */
    constructor(factory: (ClassRef<*>, List<TypeRef>) -> ValueSerializer<*>?) {
        kind = 22
        primary = factory
        secondary = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(activity: Activity, navController: NavController) {
        kind = 24
        primary = activity
        secondary = navController
    }

    /**
     * The intent is made once, here, and targets the track player service within the given
     * context.
     */
    constructor(context: Context) {
        kind = 9
        primary = context
        secondary = Intent(context, TrackPlayerService::class.java)
    }

    constructor(belleTixManager: FollowedShowsManager, upcomingEventsSource: UpcomingEventsSource) {
        kind = 2
        primary = belleTixManager
        secondary = upcomingEventsSource
    }

    constructor(marketingAnalytics: MarketingAnalytics, pushAnalytics: PushAnalytics) {
        kind = 27
        primary = marketingAnalytics
        secondary = pushAnalytics
    }

    /**
     * secondary is built from the same host passed with the argument 3, so both slots depend on
     * one host.
     */
    constructor(host: HostComponent) {
        kind = 0
        primary = host
        secondary = HostBinding(host, 3)
    }

    companion object {
        @JvmField
        var instance: ServiceProvider? = null

        /**
         * Creates the kind-25 instance with null slots on the first call and hands back that same
         * object on every later call.
         */
        @JvmStatic
        fun getInstance(): ServiceProvider {
            if (instance == null) {
                instance = ServiceProvider(25, false)
            }
            return instance!!
        }

        @JvmStatic
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: DecodeOptions): DrawableResource {
            // The header listener gets the requested width, height and options for the decode. A
            // result that is not an AnimatedImageDrawable, such as a still image, is rejected with
            // an IOException instead of being wrapped.
            val drawable = ImageDecoder.decodeDrawable(source, SizedHeaderListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return DrawableResource(drawable, 2)
        }

        /**
         * Notifies position-aware modifier nodes of [node] and, recursively, of its children.
         */
        @JvmStatic
        fun dispatchPositioned(node: LayoutTreeNode) {
            val layoutDelegate = node.layoutDelegate
            val state = layoutDelegate.layoutState
            var index = 0
            // Only a node in layout state 5, with no pending layout or measure, not deactivated
            // and attached, has its own modifiers notified. Its children are visited below either
            // way.
            if (state == 5 && !layoutDelegate.layoutPending && !layoutDelegate.measurePending && !node.deactivated && node.isAttached()) {
                var current: ModifierNode? = node.nodes.head as ModifierNode
                // The head's aggregate mask says whether any entry in the chain has the 0x100 bit;
                // if none does, the whole chain walk is skipped.
                if ((current!!.aggregateChildKindSet and 0x100) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x100) != 0) {
                            // For each matching chain entry, pending walks that entry and its
                            // delegates depth first. The stack is allocated only when a delegating
                            // node has more than one matching delegate.
                            var pending: ModifierNode? = current
                            var stack: NodeVector<ModifierNode>? = null
                            while (pending != null) {
                                if (pending is PositionAwareNode) {
                                    // The 256 passed here is the same bit as the 0x100 mask used
                                    // for filtering.
                                    pending.onGloballyPositioned(NodeUtils.requireCoordinator(pending, 256))
                                } else if ((pending.kindSet and 0x100) != 0 && pending is DelegatingModifierNode) {
                                    var delegate = pending.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x100) != 0) {
                                            // The first matching delegate is followed directly.
                                            // From the second one on, the held delegate and each
                                            // further match are pushed, so a node with a single
                                            // match never touches the stack.
                                            if (++count == 1) {
                                                pending = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (pending != null) {
                                                    stack.add(pending)
                                                    pending = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one match, pending already points at that
                                    // delegate, so the loop restarts on it instead of popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The inner loop ends when pop returns null.
                                pending = NodeUtils.pop(stack)
                            }
                        }
                        // The aggregate set covers this entry and everything after it, so once the
                        // bit is absent no later entry can match and the walk stops.
                        if ((current.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            // The flag is cleared even when the node did not qualify for notification above.
            node.needsPositionedDispatch = false
            val children = node.getChildren()
            val size = children.size
            // Recursion goes one level per tree depth. The size check keeps the do-while from
            // reading index 0 of an empty child list.
            if (size > 0) {
                val content = children.content
                do {
                    dispatchPositioned(content[index] as LayoutTreeNode)
                } while (++index < size)
            }
        }
    }

    override fun onEmoji(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // A glyph with flag bit 4 set gets no span, yet the method returns true just as the
        // spanned case does.
        if ((glyph.glyphFlags and 4) > 0) {
            return true
        }
        // The spannable is created on the first spanned emoji only, reusing text when it is
        // already Spannable and copying it into a SpannableString otherwise. Later emojis add
        // spans to that same object.
        if ((primary as ReplacementSpannable?) == null) {
            primary = ReplacementSpannable(if (text is Spannable) text else SpannableString(text))
        }
        val span = GlyphSpan(glyph)
        (primary as ReplacementSpannable).setSpan(span, start, end, 33)
        return true
    }

    override fun onCreateActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        // Insets are requested on the delegate's sub-decor before the wrapped callback builds the
        // menu.
        InsetsApi.requestApplyInsets((secondary as CompatDelegate).subDecor)
        return (primary as ActionModeListener).onCreateActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionModeHandle, item: MenuItem): Boolean {
        return (primary as ActionModeListener).onActionItemClicked(mode, item)
    }

    override fun lookup(kClass: ClassRef<Any>, types: List<TypeRef>): Result<ValueSerializer<*>?> {
        @Suppress("UNCHECKED_CAST")
        val entries = secondary as ConcurrentHashMap<Class<*>, Any>
        val javaClass = kClass.java
        // Uses get, then putIfAbsent: if two threads race, the loser adopts the winner's entry, so
        // each class keeps one entry.
        var entry: Any? = entries[javaClass]
        if (entry == null) {
            entry = ParametrizedEntry()
            val existing = entries.putIfAbsent(javaClass, entry)
            if (existing != null) {
                entry = existing
            }
        }
        val cacheEntry = entry as ParametrizedEntry
        // The keys come from the whole type-argument list, so one class with different arguments,
        // such as List<Int> and List<String>, gets separate cached results.
        val keys = types.map { TypeKey(it) }
        val results = cacheEntry.serializers
        var cached: Any? = results[keys]
        if (cached == null) {
            @Suppress("UNCHECKED_CAST")
            val computed = runCatching {
                (primary as (ClassRef<*>, List<TypeRef>) -> ValueSerializer<*>?).invoke(kClass, types)
            }
            // Under a race the factory can run more than once, but only the first stored Result is
            // kept and returned to all callers.
            cached = results.putIfAbsent(keys, computed)
            if (cached == null) {
                cached = computed
            }
        }
        @Suppress("UNCHECKED_CAST")
        return cached as Result<ValueSerializer<*>?>
    }

    /**
     * Delivery is moved onto the adapter's callback executor: a task wraps the target callback and
     * the response, tagged 8 here and 9 for a failure.
     */
    override fun onResponse(call: HttpCall<Any?>, response: HttpResponse<Any?>) {
        ((secondary as ExecutorCallAdapter<*>).callbackExecutor as Executor).execute(DeliveryTask(this, primary as ResponseCallback<Any?>, response, 8))
    }

    override fun onFailure(call: HttpCall<Any?>, error: Throwable) {
        ((secondary as ExecutorCallAdapter<*>).callbackExecutor as Executor).execute(DeliveryTask(this, primary as ResponseCallback<Any?>, error, 9))
    }

    override fun onPrepareActionMode(mode: ActionModeHandle, menu: ActionMenu): Boolean {
        return (primary as ActionModeListener).onPrepareActionMode(mode, menu)
    }

    /**
     * Each call asks the provider in secondary again. Kinds 15, 18, 19, 20 and the fallback build
     * a new wrapper every time, while 16 and 17 return whatever the provider supplies.
     */
    override fun get(): Any? {
        when (kind) {
            15 -> {
                val apiService = (secondary as ValueProvider<*>).get() as ApiService
                return RemoteApiSource(apiService)
            }
            16 -> {
                val dataSource = (secondary as ValueProvider<*>).get() as DataSource
                return dataSource
            }
            17 -> {
                val remotePlaylistDrataDexDataSource = (secondary as ValueProvider<*>).get() as RemotePlaylistDrataDexDataSource
                return remotePlaylistDrataDexDataSource
            }
            18 -> {
                val apiService = (secondary as ValueProvider<*>).get() as ApiService
                return ApiDataSource(apiService)
            }
            19 -> {
                val context = (secondary as ValueProvider<*>).get() as Context
                return ContextStore(context)
            }
            20 -> {
                val apiService = (secondary as ValueProvider<*>).get() as ApiService
                return ApiRepository(apiService)
            }
            else -> {
                // Every kind not listed above ends here, including the singleton's 25, and is
                // wrapped with the context's package name.
                val context = (secondary as ValueProvider<*>).get() as Context
                val packageName = context.packageName
                return PackageInfoHolder(packageName)
            }
        }
    }

    /**
     * Null until some emoji received a span in onEmoji.
     */
    override fun result(): Any? = primary as ReplacementSpannable?

    override fun onDestroyActionMode(mode: ActionModeHandle) {
        (primary as ActionModeListener).onDestroyActionMode(mode)
        // Teardown order: the wrapped callback is told first, then the pending popup show is
        // removed, the mode view fades out, the app callback gets the finished mode, and insets
        // and back handling are refreshed last.
        val host = secondary as CompatDelegate
        if (host.actionModePopup != null) {
            host.window.decorView.removeCallbacks(host.showActionModePopup)
        }
        if (host.actionModeView != null) {
            // Any running fade is cancelled before a new fade to alpha 0 replaces it in fadeAnim.
            // The listener receives this provider and the argument 2.
            host.fadeAnim?.cancel()
            val animator = ViewSupport.animate(host.actionModeView)
            animator.alpha(0.0f)
            host.fadeAnim = animator
            animator.setListener(FadeOutListener(this, 2))
        }
        // Runs before actionMode is set to null, so the callback receives the mode that just
        // finished.
        host.appCompatCallback?.onSupportActionModeFinished(host.actionMode)
        host.actionMode = null
        InsetsApi.requestApplyInsets(host.subDecor)
        host.updateBackCallbackState()
    }

    fun resolveValue(): String? {
        // When primary is null or empty, the value in secondary is copied into primary and kept
        // there. For example, primary "" with secondary "x" returns "x", and later calls find "x"
        // already in primary.
        if (TextUtils.isEmpty(primary as String?) && TextUtils.isEmpty(primary as String?)) {
            primary = secondary as String?
        }
        return primary as String?
    }

    suspend fun getPlaylist(playlistId: Long): app.result.Result<catalog.Playlist?> {
        // The result is returned unchanged in every case; a Failure is first reported to the crash
        // tracker, tagged with the playlist id as a string and the use case name.
        val result = (primary as PlaylistRepository).getPlaylist(playlistId)
        if (result is Failure) {
            (secondary as CrashAnalytics).trackError(
                result.error,
                com.mbridge.msdk.d.c_2.r("playlistId", playlistId.toString()),
                "GetPlaylistUseCase"
            )
        }
        return result
    }

    suspend fun syncPurchases() {
        // Does nothing when the snapshot has no purchased products. Otherwise it builds a renewal
        // step from the processor, the purchases and the possibly null existing products, and
        // invokes it at once.
        val snapshot = (primary as IapManager).getSubscriptionProducts()
        snapshot.purchasedProducts?.let { ProcessSubscriptionRenewal(secondary as GoogleTransactionProcessor, it as List<ProductGroup>, snapshot.existingProducts as List<GooglePlayProduct>?)() }
    }

    suspend fun searchPlaylists(query: String, page: Long, perPage: Long): Any? {
        // As in getPlaylist, a Failure is reported with the query, page and page size as strings,
        // then returned unchanged.
        val result = (primary as PlaylistSearchRepository).searchPlaylists(query, page, perPage)
        if (result is Failure) {
            (secondary as CrashAnalytics).trackError(
                result.error,
                mapOf("query" to query, "page" to page.toString(), "perPage" to perPage.toString()),
                "SearchPlaylistsUseCase"
            )
        }
        return result
    }

    /**
     * Loads upcoming events after [time] and keeps only those whose show is followed.
     */
    // The reminders filter of the shows screen reads the followed shows' events under this name
    // and type.
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchNewEpisodes(time: DateTime): app.result.Result<List<UpcomingEvent>> =
        getFollowedUpcomingEvents(time) as app.result.Result<List<UpcomingEvent>>

    suspend fun getFollowedUpcomingEvents(time: DateTime): Any? {
        // A failed fetch is wrapped with its error. A success keeps only events whose show is
        // non-null and followed. For example, three events, one without a show and one with an
        // unfollowed show, give a one-item list.
        return when (val result = (secondary as UpcomingEventsSource).getUpcomingEvents(time)) {
            is Success -> {
                val events = result.value as List<*>
                val followed = ArrayList<Any?>()
                for (event in events) {
                    val show = (event as UpcomingEvent).show
                    // A null answer from isFollowingItem counts as not followed.
                    if (show != null && ((primary as FollowedShowsManager).isFollowingItem(show) ?: false)) {
                        followed.add(event)
                    }
                }
                Success(followed)
            }
            is Failure -> wrapError(result.error, "exception", result.error)
        }
    }

    /**
     * Locks the map held in secondary, so this works only on kind-12 instances from the
     * single-argument constructor. Any of the three classes may be null, and a repeated triple
     * replaces the earlier list.
     */
    fun put(keyClass: Class<*>?, valueClass: Class<*>?, targetClass: Class<*>?, list: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        synchronized(secondary as ArrayBackedMap<Any?, Any?>) {
            (secondary as ArrayBackedMap<Any?, Any?>).put(ClassTriple(keyClass, valueClass, targetClass), list)
        }
    }
}
