/*
 * A grab-bag holder whose integer type tag, fixed by the constructor, picks one of many unrelated
 * roles, with the untyped slots primary and secondary holding whatever that role needs. Each
 * method casts the slots back to the classes its matching constructor stored, so a method called
 * on an instance built by another constructor fails with a cast or null error. Roles include the
 * RecyclerView animation info store, int arrays paired with float positions, use-case wrappers
 * that call a repository and report failures to CrashAnalytics, a weakly held SharedPreferences
 * file, a Messenger sender, an install-referrer listener, and a javax.inject.Provider factory
 * served by get().
 */
package app.provider

import app.follow.AccountManager
import app.follow.MemberSessionChecker as FollowedChannelsManager
import app.follow.MemberSession
import app.follow.MemberSessionManager
import app.follow.NotLoggedInException as NoMemberException
import ads.AudioAdsManager
import analytics.AppAnalytics
import app.analytics.ErrorTracker as CrashAnalytics
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.View
import android.view.inputmethod.InputMethodManager
import api.trackvotes.CombinedApi
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.obrezo.framework.storage.performanceEvents.PerformanceEventsDatabase
import core.EventBus
import app.result.Failure
import result.Outcome
import history.ListenHistoryDataSourceProvider
import dratadex.PageListCache as PlaylistListenHistoryDataSource
import p.j1_2
import performance.PerformanceEventsRepository
import app.vote.PlaylistRepository
import app.prefs.RemoteDataSource
import retrofit2.Retrofit
import auth.result.SignupResult
import app.user.UserRepository
import storage.PerformanceEventsStore
import votes.TrackVoteManager
import androidx.collection.SimpleArrayMap
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ViewInfoStore.InfoRecord
import androidx.collection.LongSparseArray
import androidx.core.provider.FontRequestWorker
import androidx.core.provider.FontsContractCompat
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import widgets.WidgetPreferences
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections

@Suppress("UNCHECKED_CAST")
class ServiceHolder : N7.l_2<Any>, InstallReferrerStateListener, kotlinx.coroutines.flow.Flow<Any?>, javax.inject.Provider<Any> {
    /**
     * Read only by get() to choose what to build; every other method ignores it and trusts the
     * slot contents instead.
     */
    @JvmField
    val type: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * Only 27 fills the slots: a holder-to-InfoRecord map in primary and a long-keyed holder array
     * in secondary, which addCallback, popCallback, clearFlag and removeCallback rely on; any
     * other value leaves both slots null.
     */
    constructor(ind: Int) {
        type = ind
        when (ind) {
            27 -> {
                primary = SimpleArrayMap<RecyclerView.ViewHolder, InfoRecord>()
                secondary = LongSparseArray<RecyclerView.ViewHolder>()
            }
        }
    }

    /**
     * Two values get positions 0 and 1; the three-value form below adds 0.5 in the middle, so
     * positions are always evenly spaced.
     */
    constructor(first: Int, second: Int) {
        type = 26
        val iArr = intArrayOf(first, second)
        primary = iArr
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(first: Int, second: Int, third: Int) {
        type = 26
        primary = intArrayOf(first, second, third)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(t: Int, a: Any?, b: Any?) {
        type = t
        primary = a
        secondary = b
    }

    /**
     * A null list becomes an empty list; otherwise the unmodifiable view blocks writes through
     * primary but still reflects later changes to the caller's list.
     */
    constructor(code: Int, message: String?, list: ArrayList<*>?, payload: ByteArray?) {
        type = 13
        val items = if (list == null) Collections.emptyList<Any>() else Collections.unmodifiableList(list)
        primary = items
        secondary = payload
    }

    /**
     * For accountId "42", secondary becomes "inApp:42".
     */
    constructor(parent: ServiceHolder, accountId: String) {
        type = 4
        primary = parent
        secondary = "inApp:$accountId"
    }

    constructor(repository: PlaylistRepository, crashAnalytics: CrashAnalytics) {
        type = 28
        primary = repository
        secondary = crashAnalytics
    }

    constructor(context: Context?) {
        type = 7
        primary = context
        secondary = "image_manager_disk_cache"
    }

    /**
     * Primary is the preferences file name; the context is held weakly, so getPreferences returns
     * null once it has been collected.
     */
    constructor(context: Context, str: String?) {
        type = 8
        primary = str
        secondary = WeakReference(context)
    }

    constructor(binder: IBinder?, bundle: Bundle?) {
        val messengerCompat = Messenger(binder)
        type = 10
        primary = messengerCompat
        secondary = bundle
    }

    /**
     * The InputMethodManager lookup is deferred until getInputMethodManager first runs;
     * LazyThreadSafetyMode.NONE takes no lock, so that first access should happen on a single
     * thread.
     */
    constructor(view: View) {
        type = 0
        primary = view
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        if (Build.VERSION.SDK_INT >= 30) {
            D1.H_2(view, 9).d = view
        }
    }

    /**
     * The listen-history provider sits in secondary, so get() for type 20 returns whatever that
     * provider yields.
     */
    constructor(module: com.facebook.internal.C_2?) {
        type = 20
        val provider = ListenHistoryDataSourceProvider.INSTANCE
        primary = module
        secondary = provider
    }

    constructor(memberSessionManager: MemberSessionManager, trackVoteManager: TrackVoteManager) {
        type = 5
        primary = memberSessionManager
        secondary = trackVoteManager
    }

    constructor(accountManager: AccountManager, crashAnalytics: CrashAnalytics) {
        type = 23
        primary = accountManager
        secondary = crashAnalytics
    }

    constructor(followedChannelsManager: FollowedChannelsManager, crashAnalytics: CrashAnalytics) {
        type = 11
        primary = followedChannelsManager
        secondary = crashAnalytics
    }

    /**
     * The CleverTap resource-downloader executor stored here is what scheduleTasks later casts to
     * CTExecutors.
     */
    constructor(owner: j1_2?) {
        type = 3
        val scheduler = com.clevertap.android.sdk.task.CTExecutorFactory.executorResourceDownloader()
        primary = owner
        secondary = scheduler
    }

    /**
     * Copies the two lists element by element into parallel arrays; pathMeasures must hold at
     * least path.size Floats, and empty lists give two empty arrays.
     */
    constructor(path: ArrayList<*>, pathMeasures: ArrayList<*>) {
        type = 26
        val len = path.size
        primary = IntArray(len)
        secondary = FloatArray(len)
        var i = 0

        while (i < len) {
            val intArray = primary as IntArray
            intArray[i] = path.get(i) as Int
            val floatArray = secondary as FloatArray
            floatArray[i] = pathMeasures.get(i) as Float
            ++i
        }
    }

    /**
     * Reuses the holder's pooled record or obtains a new one, stores the post-layout info and sets
     * bit 8; a record with flags 4 ends up with 12.
     */
    fun addCallback(holder: RecyclerView.ViewHolder, callback: RecyclerView.ItemAnimator.ItemHolderInfo?) {
        val records = primary as SimpleArrayMap<RecyclerView.ViewHolder, InfoRecord>
        var record = records.get(holder)
        if (record == null) {
            record = InfoRecord.obtain()
            records.put(holder, record)
        }

        record.postInfo = callback
        record.flags = record.flags or 8
    }

    /**
     * After this, every method that casts a slot fails, so call it only once the holder is no
     * longer used.
     */
    fun release() {
        primary = null
        secondary = null
    }

    fun getInputMethodManager(): InputMethodManager {
        val value = (secondary as Lazy<*>).value as InputMethodManager
        return value
    }

    /**
     * The result is returned unchanged; only a Failure is reported, tagged with the id as text, so
     * id 7 logs {"playlistId": "7"}.
     */
    suspend fun getPlaylist(playlistId: Long): Outcome {
        val result = (primary as PlaylistRepository).getPlaylist(playlistId)
        if (result is Failure) {
            val cause = result.error
            val appLogger = secondary as CrashAnalytics
            appLogger.trackError(cause, mapOf("playlistId" to playlistId.toString()), "GetPlaylistUseCase")
        }

        return result
    }

    /**
     * A null slug is passed through to the repository and ends up as a null value in the error
     * attributes.
     */
    suspend fun getPlaylistBySlug(slug: String?): Outcome {
        val result = (primary as PlaylistRepository).getPlaylistBySlug(slug)
        if (result is Failure) {
            val cause = result.error
            val appLogger = secondary as CrashAnalytics
            appLogger.trackError(cause, mapOf("playlistSlug" to slug), "GetPlaylistUseCase")
        }

        return result
    }

    /**
     * Each branch asks the provider in secondary for its value on every call; types 17, 18 and 20
     * return that value as-is, others wrap it in a newly built object, and any unlisted type falls
     * to the last branch.
     */
    override fun get(): Any {
        // The type tag selects which dependency this instance provides.
        when (type) {
            16 -> {
                val context = (secondary as javax.inject.Provider<*>).get() as Context
                return AppAnalytics(context)
            }

            17 -> return (secondary as javax.inject.Provider<*>).get() as AudioAdsManager

            18 -> return (secondary as javax.inject.Provider<*>).get() as EventBus

            19 -> {
                val service = (secondary as javax.inject.Provider<*>).get() as CombinedApi
                return remotedata.ApiDataSource(service, kotlinx.coroutines.Dispatchers.IO)
            }

            20 -> return (secondary as javax.inject.Provider<*>).get() as PlaylistListenHistoryDataSource

            21 -> {
                val database = (secondary as javax.inject.Provider<*>).get() as PerformanceEventsDatabase
                val store = PerformanceEventsStore(database, kotlinx.coroutines.Dispatchers.IO)
                return PerformanceEventsRepository(store)
            }

            22 -> {
                val context = (secondary as javax.inject.Provider<*>).get() as Context
                // Mode 0 is private, and the file name "widgets" is fixed.
                val sharedPreferences: SharedPreferences = context.getSharedPreferences("widgets", 0)
                return WidgetPreferences(sharedPreferences)
            }

            24 -> {
                val retrofit = (secondary as javax.inject.Provider<*>).get() as Retrofit
                // Retrofit builds a fresh service proxy on each call.
                val service: CombinedApi = retrofit.create(CombinedApi::class.java)
                return service
            }

            else -> {
                val context = (secondary as javax.inject.Provider<*>).get() as Context
                return UserRepository(context, kotlinx.coroutines.Dispatchers.IO)
            }
        }
    }

    override fun h(options: Options): Int {
        return (secondary as N7.l_2<Any>).h(options)   // 函数返回值为整数
    }

    /**
     * Every collection gets its own BooleanRef, wrapped together with the collector and the
     * function in secondary; the upstream flow in primary is then collected through that wrapper.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val ref = kotlin.jvm.internal.Ref.BooleanRef()
        val wrapped = P.h_2(ref, collector, secondary as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, 2)
        (primary as kotlinx.coroutines.flow.Flow<Any?>).collect(wrapped)
    }

    /**
     * The drawable's bitmap is rewrapped as a BitmapResource backed by the pool in primary before
     * secondary receives it, so secondary sees a bitmap resource rather than a drawable.
     */
    override fun j(data: Any, file: File, options: Options): Boolean {
        val bitmap = ((data as Resource).get() as BitmapDrawable).bitmap
        val result = BitmapResource(bitmap, primary as BitmapPool)
        return (secondary as N7.l_2<Any>).j(result, file, options)
    }

    /**
     * An error is reported with no attributes, and the result is returned whether it failed or
     * not.
     */
    suspend fun signUpWithEmail(email: String?, password: String?): SignupResult {
        val accountManager = primary as AccountManager
        val result = accountManager.accountService.signUpWithEmail(email, password) as SignupResult
        val error = result.errorOrNull
        if (error != null) {
            val analytics = secondary as CrashAnalytics
            val str3 = "SignupEmailUseCase"
            analytics.trackError(error, emptyMap(), str3)
        }

        return result
    }

    /**
     * With no current session the update is skipped and a NoMemberException failure is built; that
     * failure is reported like any repository failure.
     */
    suspend fun updateFollowedChannels(list: List<Long>?): Outcome {
        val manager = primary as FollowedChannelsManager
        val member = manager.getCurrentSession()
        val result = if (member != null) manager.updateFollowedChannels(member.id, list) else Failure(NoMemberException())
        if (result is Failure) {
            val analytics = secondary as CrashAnalytics
            val str3 = "UpdateFollowedChannelsUseCase"
            analytics.trackError(result.error, emptyMap(), str3)
        }

        return result
    }

    /**
     * A missing session or member returns a Failure without reporting it; with refresh true,
     * refreshVotes runs before fetchVotes, so the fetch follows the refresh.
     */
    suspend fun syncMemberSession(refresh: Boolean): app.result.Result<Boolean> {
        val value = (primary as MemberSessionManager).sessionState.value as MemberSession?
        val member = value?.member ?: return Failure(IllegalStateException("No member id available"))
        val memberId = member.id
        if (refresh) {
            (secondary as TrackVoteManager).refreshVotes()
        }

        val trackVoteManager = secondary as TrackVoteManager
        return trackVoteManager.fetchVotes(memberId)
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Code 0 is OK and 2 is FEATURE_NOT_SUPPORTED in the install-referrer API; both mark
     * is_referrer_updated, while any other code, or a RemoteException while reading, returns
     * without marking. CrashShieldHandler skips the work for a flagged object and receives any
     * throwable.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }

        try {
            if (responseCode == 0) {
                val installReferrer: ReferrerDetails = try {
                    (primary as InstallReferrerClient).installReferrer
                } catch (e: RemoteException) {
                    return
                }

                val installReferrer2 = installReferrer.installReferrer
                // The match is case-sensitive, so only referrers containing "fb" or "facebook" in
                // lower case are stored.
                if (installReferrer2 != null && (installReferrer2.contains("fb", false) || installReferrer2.contains("facebook", false))) {
                    FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("install_referrer", installReferrer2).apply()
                }

                FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            } else {
                if (responseCode != 2) {
                    return
                }

                FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
        } catch (th2: Throwable) {
            CrashShieldHandler.handleThrowable(th2, this)
        }
    }

    /**
     * A result code of 0 posts the typeface to the callback on the handler's thread; any other
     * code is posted as the failure reason.
     */
    fun postMessage(intent: FontRequestWorker.TypefaceResult) {
        val action = intent.mResult
        val handler = secondary as Handler
        val callback = primary as FontsContractCompat.FontRequestCallback
        if (action == 0) {
            handler.post(A1.a_2(0, callback, intent.mTypeface))
        } else {
            handler.post(A1.b_2(callback, action, 0))
        }
    }

    /**
     * Returns and clears the PRE (4) or POST (8) info; once neither bit remains, the record is
     * removed and recycled. With flags 12, popping 8 leaves 4 and keeps the record, and popping 4
     * next removes it. A flag other than 4 or 8 throws, but only if that bit was set; otherwise
     * the result is null.
     */
    fun popCallback(holder: RecyclerView.ViewHolder, flag: Int): RecyclerView.ItemAnimator.ItemHolderInfo? {
        val records = primary as SimpleArrayMap<RecyclerView.ViewHolder, InfoRecord>
        val findIndexByKey = records.indexOfKey(holder)
        if (findIndexByKey < 0) {
            return null
        }

        val record = records.valueAt(findIndexByKey)
        if (record != null) {
            val i0 = record.flags

            if ((i0 and flag) != 0) {
                val i2 = i0 and flag.inv()
                record.flags = i2
                val z0: RecyclerView.ItemAnimator.ItemHolderInfo?
                if (flag == 4) {
                    z0 = record.preInfo
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }

                    z0 = record.postInfo
                }

                if ((i2 and 12) == 0) {
                    records.removeAt(findIndexByKey)
                    record.flags = 0
                    record.preInfo = null
                    record.postInfo = null
                    InfoRecord.sPool.release(record)
                }

                return z0
            }
        }

        return null
    }

    /**
     * Each string gets its own task on the executor's IO pool, all under the same tag.
     */
    fun scheduleTasks(strings: ArrayList<String>, action: kotlin.jvm.functions.Function1<*, *>, completion: kotlin.jvm.functions.Function1<*, *>) {
        for (next in strings) {
            val scheduler = secondary as com.clevertap.android.sdk.task.CTExecutors
            val task = scheduler.ioTaskNonUi<Any?>()
            task.execute("tag", Bb.f_2(completion, next, action, 2))
        }
    }

    /**
     * Falls back to str2 when the context has been collected.
     */
    fun getString(str: String, str2: String?): String? {
        val preferences = getPreferences() ?: return str2
        return preferences.getString(str, str2)
    }

    fun removeKey(str: String) {
        val preferences = getPreferences() ?: return
        preferences.edit().remove(str).apply()
    }

    /**
     * Clears only bit 1, and an untracked holder is ignored.
     */
    fun clearFlag(holder: RecyclerView.ViewHolder) {
        val record = (primary as SimpleArrayMap<RecyclerView.ViewHolder, InfoRecord>).get(holder)
        if (record == null) {
            return
        }

        record.flags = record.flags and 1.inv()
    }

    /**
     * Searches from the end for the same instance and marks only the first match DELETED, setting
     * mGarbage so the array compacts lazily. The holder's InfoRecord is then reset and returned to
     * the pool.
     */
    fun removeCallback(holder: RecyclerView.ViewHolder) {
        val changedHolders = secondary as LongSparseArray<RecyclerView.ViewHolder>
        val size = changedHolders.size()

        var i = size - 1

        while (i >= 0) {
            if (holder !== changedHolders.valueAt(i)) {
                --i
            } else {
                val values = changedHolders.mValues
                val a = values[i]
                val a2 = LongSparseArray.DELETED
                if (a !== a2) {
                    values[i] = a2
                    changedHolders.mGarbage = true
                }
                break
            }
        }

        val record = (primary as SimpleArrayMap<RecyclerView.ViewHolder, InfoRecord>).remove(holder)
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            InfoRecord.sPool.release(record)
        }
    }

    /**
     * arg1 is always 1; replyTo lets the receiver answer, and a send failure propagates as
     * RemoteException.
     */
    @Throws(RemoteException::class)
    fun sendMessage(i: Int, bundle: Bundle?, messengerCompat: Messenger?) {
        val obtain = Message.obtain()
        obtain.what = i
        obtain.arg1 = 1
        obtain.data = bundle
        obtain.replyTo = messengerCompat
        (primary as Messenger).send(obtain)
    }

    /**
     * Opens the file named in primary in private mode, or returns null once the weakly held
     * context is gone.
     */
    fun getPreferences(): SharedPreferences? {
        val weakReference = secondary as WeakReference<*>
        val context = weakReference.get() as Context?
        return context?.getSharedPreferences(primary as String, 0)
    }

    fun putString2(str: String, str2: String?) {
        val preferences = getPreferences() ?: return
        preferences.edit().putString(str, str2).apply()
    }

    companion object {
        /**
         * Each name is written as a JSON string literal into the buffer, and the leading quote
         * byte is dropped. For "id", the stored bytes are id followed by the closing quote. The
         * okio Options built from these let a reader match encoded names, and the cloned array
         * keeps the originals; any IOException becomes an AssertionError.
         */
        @JvmStatic
        fun ofStrings(vararg str: String): ServiceHolder {
            try {
                // 字节串数组
                val kVarArr = arrayOfNulls<okio.ByteString>(str.size)
                val buffer = okio.Buffer()

                // 编码
                for (i in str.indices) {
                    // 字符串编码成字节串表示
                    com.squareup.moshi.JsonWriter.of(buffer).value(str[i])
                    buffer.readByte()
                    // 读取字节串
                    val readByteString = buffer.readByteString()
                    // 置于字节串数组
                    kVarArr[i] = readByteString
                }

                return ServiceHolder(15, str.clone(), okio.Options.of(*kVarArr.requireNoNulls()))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
