/*
 * Holds two untyped slots, primary and secondary, whose contents are chosen by the integer kind
 * set at construction, and implements many unrelated interfaces on top of them. Each constructor
 * fills the slots for one role, and most methods cast the slots to the types their role expects,
 * so calling a method on a holder of another kind fails at the cast. The roles include a
 * view-to-window matrix calculator, a per-key index of stored blocks, a keyed pool of values kept
 * in a circular linked list, bucketed resource decoder entries, dependency providers, OkHttp
 * callbacks that forward to a service callback, suspend use cases that report failures to an error
 * tracker, and purchase navigation posted to the UI thread. Methods marked synchronized lock the
 * holder itself, so those calls on one holder run one at a time.
 */
package app.data.network

import androidx.work.impl.utils.futures.SettableFuture
import com.bumptech.glide.load.engine.bitmap_recycle.GroupedLinkedMap
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable
import com.bumptech.glide.provider.ResourceDecoderRegistry
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import app.media.source.MemberSessionRepositoryImpl
import androidx.compose.ui.platform.CalculateMatrixToWindow as MatrixToWindowCalculator
import app.canvas.MatrixUtils
import app.member.session.RemoteSessionRepository
import Re.ErrorUtils
import Re.ServiceCall
import Re.ServiceCallback
import Re.ServiceResponse
import V.InlineHelpers
import appcontext.AppContext
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation.State.FAILURE as u_2
import androidx.work.Operation.State.SUCCESS as w_2
import androidx.work.Operation as x_2
import kotlinx.coroutines.CoroutineDispatcher
import com.obrezo.framework.storage.channels.ChannelsDatabase
import com.bumptech.glide.e_2
import com.facebook.internal.C_2 as DataModule
import config.BuildVariant
import search.FetchShows
import search.ShowsResultWrapper
import app.follow.FollowItemSync as BelleTixManager
import app.follow.MemberSessionManager
import app.follow.MemberSessionStore as MemberSessionRepository
import app.content.availability.DebugContentLockConfig
import app.content.availability.ProdContentLockConfig
import androidx.navigation.NavController
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import app.channel2.ChannelRepository
import org.json.JSONArray
import org.json.JSONObject
import app.canvas.AndroidMatrixConversions
import app.canvas.MatrixOps
import app.player.monitor.PlayerInfoStreams as TrackPlayerInfoStream
import app.player.monitor.TrackPlayerStatus
import t3.NavigationAction
import com.obrezo.app.ui.premium.toProductDataParcelable
import navigation.navigate as navigateTo
import okhttp3.Call as HttpCall
import okhttp3.Callback as HttpCallback
import okhttp3.Response as HttpResponse
import app.core2.ProviderFactory as IndexFileWriter
import app.core2.PayloadBlock
import app.core2.SessionHolder

/**
 * Every interface is implemented at once, but only the members that match the holder's kind work;
 * for example, calculateMatrixToWindow needs the FloatArray and IntArray slots of kind 4.
 */
class GenericHolder : MatrixToWindowCalculator, x_2, HttpCallback, javax.inject.Provider<Any?>, NavigationAction, channels.ChannelsRepository {
    // Selects which role this holder plays; primary and secondary are interpreted accordingly.
    @JvmField
    val kind: Int

    /**
     * First slot. Its type depends on kind: the scratch matrix for kind 4, the list head for kind
     * 7, the bucket-name list for kind 14, the Activity for kind 30, and the dependency or
     * repository for the use-case kinds.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot, typed by kind in the same way: the upstream Provider for the provider kinds,
     * the key map for kinds 7 and 14, and the error tracker for the use-case kinds.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Base constructor. It records only the kind; every other constructor delegates here first and
     * then fills the slots.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Provider role. secondary holds the upstream provider that get() queries again on every call,
     * so each get() builds a fresh object.
     */
    constructor(`object`: Any?, `object2`: javax.inject.Provider<*>?, kind_: Int) : this(kind_, false) {
        this.primary = `object`
        secondary = `object2`
    }

    // The component's holder built from its module alone.
    constructor(module: Any?) : this(29, false) {
        this.primary = module
    }

    // The favourites preferences' holder: the favourites repository and the error tracker it reports to.
    // getChannelList reads the repository's channel filters, as kind 11 reads its ruleset source.
    constructor(repository: favorites.FavoritesRepository, errorTracker: app.analytics.ErrorTracker) : this(28, false) {
        this.primary = repository.channelFilters
        secondary = errorTracker
    }

    /**
     * Kind-only holders. These pre-create the containers their methods later cast the slots to.
     */
    constructor(kind_: Int) : this(kind_, false) {
        when (kind_) {
            2 -> {
                primary = HashMap<Any?, Any?>()
            }

            // Operation role. The state is exposed both as LiveData for observers and as a future
            // that completes once a final state arrives.
            6 -> {
                primary = MutableLiveData<Any?>()
                secondary = SettableFuture()
                // Publishes IN_PROGRESS at construction. The future stays pending until markState
                // receives SUCCESS or FAILURE.
                markState(x_2.IN_PROGRESS)
            }

            7 -> {
                // Head of the circular linked list of entries.
                primary = GroupedLinkedMap.LinkedEntry(null)
                secondary = HashMap<Any?, Any?>()
            }

            9 -> {
                primary = Jb.TaggedHandler(19)
                secondary = U0.IndexedMap()
            }

            // Bucketed decoder registry: primary keeps bucket names in insertion order, and
            // secondary maps each bucket to its entries.
            14 -> {
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
            }

            // Fixed pair of strings held for this kind.
            28 -> {
                primary = "Vungle"
                secondary = "7.4.1"
            }

            else -> {
                // Default for kinds not listed, including the kind 0 singleton from getInstance.
                // secondary becomes a thread-safe set and primary stays null.
                secondary = Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
            }
        }
    }

    constructor(holder: MemberSessionManager, manager: app.playback4.ConfigHolder) : this(13, false) {
        primary = holder
        secondary = manager
    }

    /**
     * Resets outMatrix to identity and then folds in every transform from the root of the view
     * tree down to this view.
     */
    override fun calculateMatrixToWindow(view: View, outMatrix: FloatArray) {
        MatrixOps.reset(outMatrix)

        accumulateViewMatrix(view, outMatrix)
    }

    /**
     * Recurses up to the root first, so ancestors' transforms enter outMatrix before the child's.
     * At each level it adds the view's negative scroll, then its offset, then its own matrix.
     * primary is scratch that is overwritten at every step.
     */
    fun accumulateViewMatrix(view: View, outMatrix: FloatArray) {
        val parent = view.parent
        val inParent = primary as FloatArray

        if (parent is View) {
            val parentView = parent

            // The parent must be applied before this view. Reordering these steps would compose
            // the child's offsets in the wrong frame.
            accumulateViewMatrix(parentView, outMatrix)

            val scrollX = view.scrollX
            val scrollY = view.scrollY
            MatrixOps.reset(inParent)
            MatrixOps.translate(inParent, -scrollX.toFloat(), -scrollY.toFloat())
            MatrixUtils.preTransform(outMatrix, inParent)

            val left = view.left
            val top = view.top
            MatrixOps.reset(inParent)
            MatrixOps.translate(inParent, left.toFloat(), top.toFloat())
            MatrixUtils.preTransform(outMatrix, inParent)
        } else {
            // At the root, the window position replaces left/top; secondary is the reusable
            // two-element buffer that receives it. For example, a root at window (0, 24) scrolled
            // by 0 contributes a translation of (0, 24).
            val location = secondary as IntArray

            view.getLocationInWindow(location)

            val scrollX = view.scrollX
            val scrollY = view.scrollY
            MatrixOps.reset(inParent)
            MatrixOps.translate(inParent, -scrollX.toFloat(), -scrollY.toFloat())
            MatrixUtils.preTransform(outMatrix, inParent)

            val left = location[0]
            val top = location[1]
            MatrixOps.reset(inParent)
            MatrixOps.translate(inParent, left.toFloat(), top.toFloat())
            MatrixUtils.preTransform(outMatrix, inParent)
        }
        // Skipped for identity matrices. Rotation, scale or translation set on the view is folded
        // in after its position.
        val matrix = view.matrix
        if (!matrix.isIdentity) {
            AndroidMatrixConversions.setFrom(matrix, inParent)
            MatrixUtils.preTransform(outMatrix, inParent)
        }
    }

    // File layout: entry count, then each entry as length-prefixed bytes, then a trailing short.
    @Synchronized
    fun readStringList(s: String?): ArrayList<String>? {
        var stream: DataInputStream? = null

        var value3: ArrayList<String>? = null
        e_2.b()
        Objects.toString(AppContext.context.getFileStreamPath(".FlurrySenderIndex.info." + s))
        val fileStreamPath = AppContext.context.getFileStreamPath(".FlurrySenderIndex.info." + s)
        if (fileStreamPath.exists()) {
            try {
                stream = DataInputStream(FileInputStream(fileStreamPath))

                // Leading unsigned short is the entry count. A count of 0 leaves the result null,
                // the same as a missing file.
                val value = stream!!.readUnsignedShort()
                if (value != 0) {
                    val list = ArrayList<String>(value)
                    value3 = list
                    // Each entry is an unsigned-short byte length followed by that many bytes,
                    // decoded with the platform default charset. For example, 00 02 61 62 yields
                    // "ab".
                    for (i in 0 ..<value) {
                        val value2 = stream!!.readUnsignedShort()
                        val b: ByteArray = kotlin.ByteArray(value2)
                        stream!!.readFully(b)
                        list.add(String(b))
                    }

                    // The trailing short is read but its value is not used.
                    stream!!.readUnsignedShort()
                }
            } catch (e: kotlin.Throwable) {
                // Any read error is swallowed. Because value3 was assigned before the loop, a
                // truncated file returns the entries read so far.
                Log.getStackTraceString(e)
            } finally {
                e_2.d(stream)
            }
        }
        // Null when the file is absent, holds zero entries, or fails before the count is read.
        return value3
    }

    /**
     * Wraps each string as the token of a SessionHolder and hands the whole list to the writer,
     * which targets the file named by indexFileName(s). s1 goes to the writer as is.
     */
    @Synchronized
    fun writeStringList(s: String?, list: List<String>, s1: String?) {
        e_2.b()
        Objects.toString(AppContext.context.getFileStreamPath(indexFileName(s)))
        val writer = IndexFileWriter(AppContext.context.getFileStreamPath(indexFileName(s)), s1, 1, DataModule(24))
        val list1 = ArrayList<Any?>()
        for (s in list) {
            val d0 = SessionHolder()
            d0.token = s
            list1.add(d0)
        }
        writer.writeToFile(list1)
    }

    @Synchronized
    fun removeFromKey(s: String?, s1: String): Boolean {
        // secondary maps a key to the block ids listed under it. Returns true only if s was listed
        // under s1; the file of block s is deleted whenever the key exists.
        val value = (this.secondary as LinkedHashMap<String, MutableList<String>>)[s1]
        var value3 = false
        if (value != null) {
            val b = PayloadBlock.createBlockStore(s).primary as File?
            b?.delete()
            value3 = value.remove(s)
        }
        // If blocks remain, only this key's index file is rewritten. Otherwise the key's remaining
        // blocks, its entry, its index file and its place in the master index are all dropped.
        if (value != null && !value.isEmpty()) {
            (this.secondary as LinkedHashMap<String, MutableList<String>>).put(s1, value)
            writeStringList(s1, value, ".Y" + ".FlurrySenderIndex.info.")
        } else {
            // Re-locking this holder is allowed because JVM monitors are reentrant, and the method
            // already holds the lock.
            synchronized(this) {
                e_2.b()
                val fileStreamPath = AppContext.context.getFileStreamPath(indexFileName(s1))
                val value2 = (secondary as LinkedHashMap<String, MutableList<String>>)[s1]
                val blocks: List<String> = if (value2 == null)
                    Collections.emptyList()
                else
                    ArrayList<String>(value2)
                if (!blocks.isEmpty()) {
                    blocks.size
                    val it = blocks.iterator()
                    while (it.hasNext()) {
                        val s1 = it.next()
                        val b = PayloadBlock.createBlockStore(s1).primary as File?
                        b?.delete()
                        val sb = StringBuilder()
                        sb.append("discardOutdatedBlocksForDataKey: removed block = ")
                        sb.append(s1)
                    }
                }
                (secondary as LinkedHashMap<String, MutableList<String>>).remove(s1)
                // Example: with {"k": ["b"]}, removing "b" from "k" empties the list, so "k" is
                // removed here and the master index is rebuilt without it.
                fileStreamPath?.delete()
                rewriteIndex()
            }
        }
        return value3
    }

    override fun getActionId(): Int {
        return 2131428673
    }

    /**
     * Rebuilds the master index file, named after the string in primary, from the current keys in
     * insertion order.
     */
    @Synchronized
    fun rewriteIndex() {
        val list: List<String> = LinkedList((secondary as LinkedHashMap<String, Any>).keys)
        val fileStreamPath = AppContext.context.getFileStreamPath(indexFileName(primary as String?))
        fileStreamPath?.delete()
        // With no keys left, the index file is only deleted and not recreated.
        if (!list.isEmpty()) {
            val b = primary as String?
            writeStringList(b, list, b)
        }
    }

    constructor(trackPlayerInfoStream: TrackPlayerInfoStream, c1: app.playback4.PlaybackStatusChecker?) : this(27, false) {
        this.primary = trackPlayerInfoStream
        secondary = c1
    }

    /**
     * Builds a new object for each call from the dependency the upstream provider returns. The
     * kind picks the product, and kinds not listed fall to the last branch.
     */
    override fun get(): Any? {
        return when (kind) {
            17 -> {
                val database = (this.secondary as javax.inject.Provider<*>).get() as ChannelsDatabase
                ChannelRepository(database)
            }

            18 -> {
                val repository = (this.secondary as javax.inject.Provider<*>).get() as MemberSessionRepository
                app.follow.MemberSessionAccess(repository)
            }

            19 -> {
                val buildType = (this.secondary as javax.inject.Provider<*>).get() as BuildVariant
                // Ordinal 0 selects the production config and ordinal 1 the debug config. Any
                // further constant throws instead of falling back.
                when (buildType.ordinal) {
                    0 -> {
                        ProdContentLockConfig()
                    }

                    1 -> {
                        DebugContentLockConfig()
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            20 -> {
                val voteRepository = (this.secondary as javax.inject.Provider<*>).get() as app.tracks.TrackVoteRepository
                votes.TrackVoteManager(voteRepository)
            }

            21 -> {
                val context = (this.secondary as javax.inject.Provider<*>).get() as Context
                app.notification2.NotificationContextHolder(context)
            }

            22 -> {
                val showDataSource = (this.secondary as javax.inject.Provider<*>).get() as app.content.fetch.ContentRepository
                app.paging.PagingSource(showDataSource)
            }

            23 -> {
                val ioDispatcher = (this.secondary as javax.inject.Provider<*>).get() as CoroutineDispatcher
                r6.IoScheduler(ioDispatcher)
            }

            else -> {
                // Builds the interceptor from only the version name of the build info.
                val buildInfo = (this.secondary as javax.inject.Provider<*>).get() as build.BuildInfo
                app.network2.UserAgentInterceptor(buildInfo.versionName)
            }
        }
    }

    // Takes a pooled value for the key and moves its entry to the front of the list.
    fun take(i: Poolable): Any? {
        // Looks the key up in secondary, the key-to-entry map. If the key is new, an empty entry
        // is created and registered, so the call still returns null but the key now has a place in
        // the list.
        val keyToCollectionMap = secondary as HashMap<Any?, GroupedLinkedMap.LinkedEntry>
        var entry: GroupedLinkedMap.LinkedEntry? = keyToCollectionMap[i]
        if (entry == null) {
            entry = GroupedLinkedMap.LinkedEntry(i)

            keyToCollectionMap[i] = entry

        } else {
            // An equal key is already stored in the map, so the passed key is not kept and is
            // offered back to its pool.
            i.offer()
        }

        // Unlinks the entry from its current position and splices it in directly after the head.
        // This keeps recently taken keys at the front, away from pollLast, which starts at the
        // back.
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev

        val head = primary as GroupedLinkedMap.LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val entryList = entry.values
        val size = if (entryList != null) entryList.size else 0

        // Values come off the end of the entry's list, last in first out. For example, a list [a,
        // b] returns b and leaves [a].
        return if (size > 0) entryList!!.removeAt(size - 1) else null
    }

    /**
     * Registers s as a bucket name once, keeping first-seen order, and returns that bucket's
     * mutable entry list, creating it if absent.
     */
    @Synchronized
    fun getOrAddEntryList(s: String): MutableList<Any?> {
        if (!(primary as ArrayList<String?>).contains(s)) {
            (primary as ArrayList<String?>).add(s)
        }
        var value = (secondary as HashMap<String, MutableList<Any?>>)[s]
        if (value == null) {
            value = ArrayList()
            (secondary as HashMap<String, MutableList<Any?>>)[s] = value
        }
        return value
    }

    /**
     * Walks the buckets in registration order and collects each resource class whose entry accepts
     * data of c1 and yields a subtype of c2, without duplicates. Buckets never given entries are
     * skipped.
     */
    @Synchronized
    fun getResourceClasses(c1: Class<*>, c2: Class<*>): ArrayList<Any> {
        val classes = this.primary as ArrayList<String?>
        val classes_ = this.secondary as HashMap<String?, List<ResourceDecoderRegistry.Entry>>
        val classes2 = ArrayList<Any>()
        val it = classes.iterator()
        while (it.hasNext()) {
            val value = classes_[it.next()] ?: continue
            for (d in value) {
                if (d.dataClass.isAssignableFrom(c1) && c2.isAssignableFrom(d.resourceClass) && !classes2.contains(d.resourceClass)) {
                    classes2.add(d.resourceClass)
                }
            }
        }
        return classes2
    }

    // Adds a value to the key's entry, appending a new entry at the back of the list if needed.
    fun putItem(i: Poolable, o: Any?) {
        // Unlike take, putItem does not move an existing entry. A new key is inserted just before
        // the head, at the back, so it is the first candidate for pollLast.
        val keyToCollectionMap = secondary as HashMap<Any?, GroupedLinkedMap.LinkedEntry>
        var entry: GroupedLinkedMap.LinkedEntry? = keyToCollectionMap[i]
        if (entry == null) {
            entry = GroupedLinkedMap.LinkedEntry(i)
            entry.next = entry
            entry.prev = entry

            val head = primary as GroupedLinkedMap.LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry

            keyToCollectionMap[i] = entry
        } else {
            // The map keeps its own equal key, so the caller's key is offered back.
            i.offer()
        }

        var entryList = entry.values
        if (entryList == null) {
            entryList = ArrayList()
            entry.values = entryList
        }

        // Null values are accepted here, but pollLast treats a removed null as an empty entry.
        entryList.add(o)
    }

    @Synchronized
    fun getValue(): String? {
        return this.primary as String?
    }

    constructor(context_: Context?, f: app.premium.ui.TaskRunner?, e: X2.StateListener?) : this(12, false) {
        primary = context_
        secondary = c3.StateController(this, f, e)
    }

    // Removes a value from the least recently used entry, dropping entries that are empty.
    fun pollLast(): Any? {
        // Walks backward from the tail, the least recently taken key, and returns the last value
        // of the first entry that yields a non-null value.
        val head = primary as GroupedLinkedMap.LinkedEntry
        var c1 = head.prev

        while (c1 != head) {
            val entryList = c1.values
            val size = if (entryList != null) entryList.size else 0

            var o: Any? = null
            if (size > 0) {
                o = entryList!!.removeAt(size - 1)
            }

            if (o != null) {
                return o
            }

            // An entry that yields nothing is unlinked, removed from the map, and its key is
            // offered back to its pool.
            val prev = c1.prev
            prev.next = c1.next
            c1.next.prev = prev

            val key = c1.key
            (secondary as HashMap<Any?, Any?>).remove(key)

            (key as Poolable).offer()

            // c1.prev is left intact by the unlink, so the walk continues toward the head from the
            // removed entry.
            c1 = c1.prev
        }
        return null
    }

    /**
     * Transport failure from OkHttp. It is forwarded to the service callback with its call. An
     * exception thrown by the callback is passed to ErrorUtils.throwIfFatal and otherwise only
     * printed.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        try {
            (primary as ServiceCallback).deliverFailure(secondary as ServiceCall?, e)
        } catch (error: kotlin.Throwable) {
            ErrorUtils.throwIfFatal(error)
            error.printStackTrace()
        }
    }

    /**
     * Parses the response with the service call and delivers the result. A parse error goes to
     * deliverFailure instead, and the early return ensures deliverResponse is not reached after a
     * failed parse.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val callback = primary as ServiceCallback?
        val callFactory = secondary as ServiceCall?

        val parsed: ServiceResponse = try {
            callFactory!!.parseResponse(response)
        } catch (error: kotlin.Throwable) {
            ErrorUtils.throwIfFatal(error)

            try {
                callback!!.deliverFailure(callFactory, error)
            } catch (callbackError: kotlin.Throwable) {
                ErrorUtils.throwIfFatal(callbackError)
                callbackError.printStackTrace()
            }
            return
        }
        try {
            // An exception thrown from deliverResponse is not redirected to deliverFailure. The
            // callback sees at most one outcome per response.
            callback!!.deliverResponse(callFactory, parsed)
        } catch (callbackError: kotlin.Throwable) {
            ErrorUtils.throwIfFatal(callbackError)
            callbackError.printStackTrace()
        }
    }

    /**
     * Kind 10 use case. Confirms the session for the channel, reports a Failure with the channel
     * id to the error tracker, and returns the result unchanged either way.
     */
    suspend fun followChannel(channel: app.channels.Channel): app.result.Result<*> {
        val result = (primary as app.follow.MemberSessionChecker).confirmSession(channel) as app.result.Result<*>
        if (result is app.result.Result.Failure) {
            val error = result.error
            (secondary as app.analytics.ErrorTracker).trackError(
                error,
                com.mbridge.msdk.d.c_2.r("channelId", channel.id.toString()),
                "FollowChannelUseCase"
            )
        }
        return result
    }

    /**
     * Kind 1 use case. The search runs with the short delay unit, and a Failure is reported with
     * query, page and perPage as strings; for example, page 2 and perPage 20 give "2" and "20".
     */
    suspend fun searchShows(query: String, page: Long, perPage: Long): app.result.Result<*> {
        val repository = primary as RemoteSessionRepository
        val fetch = FetchShows(repository, query, page, perPage, null)
        val result = com.facebook.appevents.D(app.timeout.DelayUnit.SHORT, ShowsResultWrapper(fetch, null)) as app.result.Result<*>
        if (result is app.result.Result.Failure) {
            val error = result.error
            val crashAnalytics = secondary as app.analytics.ErrorTracker
            val queryPair = Pair("query", query)
            val pagePair = Pair("page", page.toString())
            crashAnalytics.trackError(
                error,
                mapOf(queryPair, pagePair, Pair("perPage", perPage.toString())),
                "SearchShowsUseCase"
            )
        }
        return result
    }

    // The channel lists by filter key are the channel filters the lookup above finds.
    override suspend fun getChannelList(key: String): result.Outcome = getChannelFilter(key)

    /**
     * Kind 11 use case. Runs the filter lookup on the repository's own dispatcher, reports a
     * Failure with the key, and returns the result unchanged.
     */
    suspend fun getChannelFilter(key: String): app.result.Result<*> {
        val repository = primary as app.skip.api.SkipRulesetRepository
        val task = app.skip.api.GetChannelFilterTask(repository, key, null)
        val result = kotlinx.coroutines.withContext(repository.dispatcher, task) as app.result.Result<*>
        if (result is app.result.Result.Failure) {
            val error = result.error
            (secondary as app.analytics.ErrorTracker).trackError(
                error,
                com.mbridge.msdk.d.c_2.r("key", key),
                "GetChannelFilterUseCase"
            )
        }
        return result
    }

    /**
     * Kind 16 use case. Both the failure and the network-error results carry an error and are
     * reported with no attributes; other results are not reported. The original result is returned
     * in every case.
     */
    suspend fun loginWithEmail(email: String, password: String): Any? {
        val result = ((primary as app.follow.MemberSessionAccess).store as MemberSessionRepositoryImpl)
            .signIn(email, password)
        val loginResult = result as auth.signin.EmailSignInResult
        val error: Throwable? = if (loginResult is auth.signin.EmailSignInFailure) {
            loginResult.error
        } else if (loginResult is auth.signin.EmailSignInNetworkError) {
            loginResult.error
        } else {
            null
        }
        if (error != null) {
            (secondary as app.analytics.ErrorTracker).trackError(error, emptyMap(), "EmailLoginUseCase")
        }
        return result
    }

    /**
     * Kind 3 use case. Removes the followed show and reports a Failure with the show id before
     * returning the result.
     */
    suspend fun unfollowShow(show: app.schedule.Show): app.result.Result<*> {
        val result = (primary as BelleTixManager).removeFollowItem(show) as app.result.Result<*>
        if (result is app.result.Result.Failure) {
            val error = result.error
            (secondary as app.analytics.ErrorTracker).trackError(
                error,
                com.mbridge.msdk.d.c_2.r("showId", show.id.toString()),
                "UnfollowShowUseCase"
            )
        }
        return result
    }

    /**
     * Only kinds 5, 7 and 15 have custom text; every other kind uses the default Object form.
     */
    override fun toString(): String {
        when (kind) {
            // Places the object in primary as the first element of the array in secondary. For
            // example, {"a":1} with [2,3] gives [{"a":1},2,3]; with no object, the array's text is
            // returned alone.
            5 -> {
                val c1 = secondary as JSONArray

                if (primary as JSONObject? == null) {
                    return c1.toString()
                }

                val c = (primary as JSONObject).toString()
                val s = c1.toString()
                val c2 = s.substring(1)
                val strBuilder = StringBuilder()
                strBuilder.append("[")
                strBuilder.append(c)
                strBuilder.append(",")
                strBuilder.append(c2)

                return strBuilder.toString()
            }

            // Lists entries from front to back as {key:count}. For example, two entries give
            // "GroupedLinkedMap( {k1:2}, {k2:0} )"; with no entries, the result is
            // "GroupedLinkedMap(  )".
            7 -> {
                val result = StringBuilder("GroupedLinkedMap( ")
                val head = primary as GroupedLinkedMap.LinkedEntry
                var value = head.next
                var multiple = false
                while (value != head) {
                    multiple = true
                    result.append('{')
                    result.append(value.key)
                    result.append(':')
                    val values = value.values
                    result.append(
                        if (values != null) values.size else 0
                    )
                    result.append("}, ")
                    value = value.next
                }
                // Drops the ", " left after the last entry; the flag keeps an empty map from
                // losing its opening text.
                if (multiple) {
                    result.delete(result.length - 2, result.length)
                }
                return result.append(" )").toString()
            }

            // Prints the nine values at indices 0 to 8 of the strength vector, each followed by a
            // space, and then appends primary itself.
            15 -> {
                var result = "[ "
                if (primary as i1.GoalVariable? != null) {
                    (0 ..< 9).forEach { i ->
                        result = InlineHelpers.newBuilder(result).append((primary as i1.GoalVariable?)!!.strengthVector[i]).append(" ").toString()
                    }
                }
                return A.BuilderConcat.startWith(result, "] ").append(primary as i1.GoalVariable?).toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * The use-case constructors pair a dependency in primary with the error tracker in secondary.
     * Kind 1 serves searchShows, 16 loginWithEmail, 10 followChannel, 3 unfollowShow, and 11
     * getChannelFilter.
     */
    constructor(repository: RemoteSessionRepository?, crashAnalytics: app.analytics.ErrorTracker) : this(1, false) {
        this.primary = repository
        this.secondary = crashAnalytics
    }

    constructor(b: app.follow.MemberSessionAccess, c1: app.analytics.ErrorTracker) : this(16, false) {
        this.primary = b
        this.secondary = c1
    }

    /**
     * True only when track l is the current track and the player's status says it is trying to
     * play. A null status counts as not ready.
     */
    fun isPlayerReady(l: Long): Boolean {
        if (!(this.secondary as app.playback4.PlaybackStatusChecker).isCurrentTrack(l)) {
            return false
        }

        val status: TrackPlayerStatus? = (this.primary as TrackPlayerInfoStream).status
        return status != null && status.isTryingToPlay
    }

    constructor(b: app.follow.MemberSessionChecker, c1: app.analytics.ErrorTracker) : this(10, false) {
        this.primary = b
        this.secondary = c1
    }

    /**
     * Creates a read-only snapshot of the map in primary on first call and returns the same
     * snapshot afterwards. Later changes to primary do not show in it.
     */
    fun getUnmodifiableMap(): Map<*, *>? {
        synchronized(this) {
            if (secondary == null) {
                secondary = Collections.unmodifiableMap(
                    HashMap<Any?, Any?>(primary as HashMap<Any?, Any?>)
                )
            }
            return secondary as Map<*, *>?
        }
    }

    /**
     * Stores b only when it differs from the current value. TextUtils.equals treats two nulls as
     * equal, so setting null twice returns at once.
     */
    fun setValue(b: String?) {
        synchronized(this) {
            if (!TextUtils.equals(primary as String?, b)) {
                primary = b
            } else {
                return
            }
        }

        val iterator = (secondary as Set<*>).iterator()
        if (iterator.hasNext()) {
            InlineHelpers.checkCast(iterator.next())
            throw NullPointerException()
        }
    }

    /**
     * Posts the product and list to the UI thread through a runnable tagged 28, with this holder
     * passed along.
     */
    fun postProduct(product: app.premium.billing.Product, list: List<*>?) {
        val runnable = app.runner.DispatchRunnable(this, product, list, 28)
        (primary as Activity).runOnUiThread(runnable)
    }

    /**
     * Kind 8 pairs the service call (secondary) used for parsing with the callback (primary) that
     * receives the outcome in onFailure and onResponse.
     */
    constructor(b: Re.ServiceCall?, c: ServiceCallback?) : this(8, false) {
        this.secondary = b
        primary = c
    }

    /**
     * Resolves every resource id to its string at construction and keeps them in the same order.
     * For example, ids [a, b] give [getString(a), getString(b)].
     */
    constructor(context_: Context?, resIds: IntArray) : this(25, false) {
        primary = context_
        this.secondary = run {
            val data = arrayOfNulls<String>(resIds.size)
            for (i in data.indices) {
                val string: String = (primary as Context).getString(resIds[i])
                data[i] = string
            }
            data
        }
    }

    constructor(
        fragment: androidx.fragment.app.FragmentActivity?,
        navController: NavController
    ) : this(26, false) {
        this.primary = fragment
        this.secondary = navController
    }

    constructor(b: BelleTixManager, c1: app.analytics.ErrorTracker) : this(3, false) {
        this.primary = b
        this.secondary = c1
    }

    constructor(b: app.skip.api.RulesetSource, c1: app.analytics.ErrorTracker) : this(11, false) {
        this.primary = b
        this.secondary = c1
    }

    constructor(module: app.playlist.ui.AppHelpers?) : this(23, false) {
        val buildModule: d1.BuildModule = app.shared.DefaultModules.buildModule
        this.primary = module
        this.secondary = buildModule
    }

    constructor(row: i1.GoalRow?) : this(15, false) {
        this.secondary = row
    }

    /**
     * Kind 4 is the matrix calculator. primary is the caller's scratch matrix, and secondary is a
     * new two-element buffer for window coordinates.
     */
    constructor(matrix: FloatArray?) : this(4, false) {
        primary = matrix
        secondary = IntArray(2)
    }

    /**
     * Every state is posted to the LiveData. Only SUCCESS completes the future and only FAILURE
     * fails it with the state's throwable; IN_PROGRESS leaves the future pending.
     */
    fun markState(child: androidx.work.Operation.State) {
        (primary as MutableLiveData<Any?>).postValue(child)
        if (child is w_2) {
            (secondary as SettableFuture).set(child)
        } else if (child is u_2) {
            (secondary as SettableFuture).setException(child.throwable)
        }
    }

    // The payment processing screen's navigation: the activity (primary) and its nav controller
    // (secondary). A purchase that fails or is cancelled leads to the payment-failed screen, on
    // the UI thread, with the store's purchases when there are any; a purchase the processor took
    // leads to the purchase-completed dialog.
    constructor(activity: Activity, navController: NavController) : this(30, false) {
        this.primary = activity
        secondary = navController
    }

    /**
     * Hands the product and purchases to a runnable tagged 30 on the Activity's UI thread.
     */
    fun notifyProductPurchased(product: app.premium.billing.PendingProduct, purchases: List<app.premium.billing.Purchase>?) {
        (primary as Activity).runOnUiThread(app.runner.DispatchRunnable(this, product, purchases, 30))
    }

    /**
     * A failed purchase goes down the same path with no purchases.
     */
    fun onFailure(product: app.premium.billing.PendingProduct) {
        notifyProductPurchased(product, null)
    }

    /**
     * Navigation runs on the UI thread, passing the product converted to its parcelable form to
     * the purchase-completed destination.
     */
    fun onProductPurchased(product: app.premium.billing.PendingProduct, purchases: List<app.premium.billing.Purchase>?) {
        (primary as Activity).runOnUiThread {
            navigateTo(this, secondary as NavController, app.premium.ui.ActionPremiumProcessingFragmentToPurchaseCompletedDialogFragment(product.toProductDataParcelable()))
        }
    }

    companion object {
        @JvmStatic
        fun deleteSenderIndex(key: String?) {
            e_2.b()
            Objects.toString(AppContext.context.getFileStreamPath(".FlurrySenderIndex.info." + key))
            val fileStreamPath = AppContext.context.getFileStreamPath(".FlurrySenderIndex.info." + key)
            if (fileStreamPath.exists()) {
                fileStreamPath.delete()
            }
        }

        @JvmStatic
        fun isValidUserId(s: String): Boolean {
            if (s
                    .isEmpty()
            ) {
                com.microsoft.appcenter.utils.AppCenterLog.error("AppCenter", "userId must not be empty.")
                return false
            }
            val indexOf = s.indexOf(":")
            if (indexOf < 0) return true
            val substring = s.substring(0, indexOf)
            // Examples: "x:1" fails on its prefix, and ":1" fails because its prefix is empty.
            return if (substring != "c") {
                com.microsoft.appcenter.utils.AppCenterLog.error(
                    "AppCenter",
                    "userId prefix must be 'c:', '$substring:' is not supported."
                )
                false
            } else if (indexOf == s.length - 1) {
                com.microsoft.appcenter.utils.AppCenterLog.error("AppCenter", "userId must not be empty.")
                false
            } else {
                true
            }
        }

        @JvmStatic
        fun indexFileName(s: String?): String {
            return ".Y" + ".FlurrySenderIndex.info." + s
        }

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: GenericHolder? = null

        /**
         * Lazily creates one shared kind 0 holder. The lock on the companion keeps concurrent
         * first calls from creating two instances.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): GenericHolder {
            if (instance == null) {
                instance = GenericHolder(0)
            }
            return instance as GenericHolder
        }
    }
}
