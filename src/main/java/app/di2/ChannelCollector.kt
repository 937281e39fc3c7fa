/*
 * Bundles many unrelated small adapters and callbacks into one class whose behaviour depends on
 * which secondary constructor built it. Each constructor fixes an Int kind and fills two untyped
 * slots, primary and extra, and each method casts those slots back to the types its constructor
 * stored. Calling a method on an instance built for a different kind therefore fails with a
 * ClassCastException or NullPointerException rather than giving a wrong result. Several methods
 * keep state in extra between calls, such as a lazily built map, a cache, a latch flag or the last
 * launched job. The companion object needs no instance: it reads and writes small binary files in
 * the app's files directory through the context in AppContextHolder.
 */
package app.di2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.database.Cursor
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import api.trackvotes.CombinedApi as ApiService
import app.billing.BillingTransport
import app.callback.TaskCallback
import kotlinx.serialization.KSerializer as Serializer
import build.BuildInfo as ConfigValue
import androidx.constraintlayout.widget.ConstraintSet.Constraint
import androidx.constraintlayout.widget.ConstraintAttribute
import androidx.constraintlayout.widget.ConstraintSet
import app.content.ContentToken
import app.analytics.ErrorTracker
import ads.AudioAdsManager as DataRepository
import com.google.android.datatransport.cct.CCTDestination as BillingDestination
import app.curator.CuratorRepository
import app.dispatch.EventRunnable
import com.google.android.datatransport.Encoding
import app.events.PendingEvent
import com.clevertap.android.sdk.task.CTExecutorFactory as TaskExecutorFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
import app.files.FileNameFilter
import appcontext.AppContext as AppContextHolder
import dratadex.RemoteChannelDrataDexDataSource
import retrofit2.Call as ApiCall
import app.http.ExecutorCall
import retrofit2.CallAdapter as ResponseAdapter
import javax.inject.Provider
import app.jobs.TaskCallable
import retrofit2.converter.moshi.MoshiConverterFactory
import logging.Logger2
import com.google.android.exoplayer2.extractor.Extractor as Releasable
import com.squareup.moshi.Moshi
import androidx.navigation.NavController
import navigation.navigate
import app.navigation.DestinationProvider
import app.paging.UpcomingEventsRepositoryImpl
import app.payload.PayloadTransformer
import app.playback.TrackQueueMonitor
import app.player.ChannelPlayable
import app.player.PlayableItem
import app.player.ShowPlayable
import app.player.TrackPlayable
import app.player.monitor.PlayerInfoStreams as TrackPlayerInfoStream
import app.contentsync.PlayerContextDataSource as PlayerContextInfoDataSource
import com.clevertap.android.sdk.ActivityLifeCycleManager as ActivityLifecycleManager
import remotedata.ApiDataSource
import app.result.Failure
import result.Outcome
import app.result.Success
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery as SqlQuery
import app.routing.NavigationHandler
import app.schedule.UpcomingEvent
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import app.serialization.SerializerEntry
import app.serialization.SerializerLookup
import app.network.AppSettingsRepository
import app.playback4.PlayerContextWatcher as TrackInfoHandler
import com.google.android.datatransport.runtime.TransportRuntime
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.obrezo.framework.storage.player.PlayerContextInfoDatabase
import com.facebook.FacebookException
import com.facebook.internal.WebDialog
import com.facebook.login.LoginClient
import com.facebook.login.WebLoginMethodHandler
import com.facebook.login.WebViewLoginMethodHandler
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzfb
import com.google.android.gms.internal.play_billing.zzff
import com.google.android.gms.internal.play_billing.zzfm
import com.google.android.gms.internal.play_billing.zzfy
import com.google.android.gms.internal.play_billing.zzfz
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.xmlpull.v1.XmlPullParserException

/**
 * kind is read only by the Int constructor and by get(); every other method takes its behaviour
 * solely from what primary and extra hold, so the slots must match the method being called. Both
 * slots are public and mutable, and launchSyncJob and loadBackendFactory overwrite extra after
 * construction, so outside writes to them change later results.
 */
class ChannelCollector(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var extra: Any?
) : ResponseAdapter<Any?, Any>, OnApplyWindowInsetsListener, WebDialog.OnCompleteListener, DestinationProvider,
    Provider<Any>, SerializerLookup, InstallReferrerStateListener, NavigationHandler {

    /**
     * Only kind 29 gives the slots values here; any other kind leaves primary and extra null,
     * which suits adapt, for example, since it passes calls through when extra is null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            29 -> {
                val set = HashSet<String?>()

                // HashSet accepts null, so the finished set answers contains(null) with true, as
                // well as for the empty string and the three literal strings.
                set.add("")
                set.add(null)
                set.add("null")
                set.add("9774d56d682e549c")
                set.add("dead00beef")

                // The set is wrapped as unmodifiable, so any later add or remove through extra
                // throws UnsupportedOperationException and the five entries stay fixed.
                extra = Collections.unmodifiableSet(set)

                primary = ""
            }
        }
    }

    /**
     * Kind 14, read by fetchCuratorByslug: the repository supplies the lookup and the tracker
     * receives failures.
     */
    constructor(curatorRepository: CuratorRepository, logRepository: ErrorTracker) : this(14, curatorRepository, logRepository)


    /**
     * Kind 3, read by fetchUpcomingEventDates; each instance gets its own Logger2 with a fixed tag
     * for the counts and ranges it logs.
     */
    constructor(upcomingEventsRepositoryImpl: UpcomingEventsRepositoryImpl) : this(
        3,
        upcomingEventsRepositoryImpl,
        Logger2("GetUpcomingEventDatesUseCase")
    )

    /**
     * Kind 9, read by createExtractor. The AtomicBoolean starts false, meaning the constructor
     * lookup has not yet failed with ClassNotFoundException, and the same object serves as that
     * method's lock.
     */
    constructor(constructorSupplier: ConstructorSupplier) : this(
        9,
        constructorSupplier,
        AtomicBoolean(
            false
        )
    )

    /**
     * Kind 24, read by resolveTypedInstance: the function builds a serializer for a class, and the
     * concurrent map caches its results per Java class for the lifetime of this instance.
     */
    constructor(function: Function1<*, *>) : this(
        24,
        function,
        ConcurrentHashMap<Any, Any>()
    )

    /**
     * Kind 10: the scope used by launch and launchSyncJob. extra starts null, so the first launch
     * call always starts a job.
     */
    constructor(closeableScope: CloseableCoroutineScope) : this(10, closeableScope, null)

    /**
     * Kind 2, read by loadBackendFactory; extra starts null, so the backend map is built on first
     * use.
     */
    constructor(context: Context) : this(2, context, null as Any?)

    /**
     * Kind 12, read by logBillingEvent and logBillingStatus: zzfm goes to primary and a
     * BillingTransport is built into extra. The constructor does not throw when the transport
     * runtime cannot be set up; the failure is caught and recorded on the transport instead.
     */
    constructor(context: Context, zzfm: zzfm) : this(12, zzfm, null as Any?) {
        val transport = BillingTransport(5)
        try {
            TransportRuntime.initialize(context)
            transport.target = TransportRuntime.getInstance().newFactory(BillingDestination.INSTANCE).getTransport(
                "PLAY_BILLING_LIBRARY",
                zzfz::class.java, Encoding.of("proto"),
                PayloadTransformer.INSTANCE
            )
        } catch (e: Throwable) {
            // On any failure, target stays as BillingTransport(5) left it and busy is set to true;
            // the transport is still stored in extra.
            transport.busy = true
        }
        extra = transport
    }

    /**
     * Kind 26: keeps the context in primary and the nav controller in extra.
     */
    constructor(context: Context, navController: NavController) : this(
        26,
        context,
        navController
    )


    /**
     * Kind 11, read by onApplyWindowInsets: a fresh Rect is reused as scratch space on every
     * insets pass, and the pager is the group whose children are visited.
     */
    constructor(viewPager: ViewPager) : this(
        11,
        Rect(),
        viewPager
    )


    /**
     * Kind 0, read by getLongPreference and insertItem; the InsertionAdapter is built on the same
     * WorkDatabase that insertItem wraps in a transaction.
     */
    constructor(copy: WorkDatabase) : this(0, copy, InsertionAdapter(copy, 1))

    /**
     * Kind 28: the queue monitor goes to primary and the player info stream to extra.
     */
    constructor(trackQueueMonitor: TrackQueueMonitor, trackPlayerInfoStream: TrackPlayerInfoStream) : this(28, trackQueueMonitor, trackPlayerInfoStream)


    /**
     * Kind 27: the handler goes to primary and the stream to extra, the reverse of the parameter
     * order.
     */
    constructor(trackPlayerInfoStream: TrackPlayerInfoStream, trackInfoHandler: TrackInfoHandler) : this(27, trackInfoHandler, trackPlayerInfoStream)

    // The widget's collector as the application builds it: the tune-in requests stand as extra.
    constructor(tuneInRequestManager: app.player.monitor.TuneInRequestManager, trackInfoHandler: TrackInfoHandler) : this(27, trackInfoHandler, tuneInRequestManager)

    /**
     * Kind 25, used by the install referrer callbacks: the client is primary and the lifecycle
     * manager is extra, again the reverse of the parameter order.
     */
    constructor(lifecycleManager: ActivityLifecycleManager, installReferrerClient: InstallReferrerClient) : this(25, installReferrerClient, lifecycleManager)


    companion object {
        // Returns the second UTF string of the first file that FileNameFilter(5) accepts in the
        // files directory, or null. File.list gives no ordering guarantee, so when several files
        // match, which one is read depends on the file system. A missing files directory, a header
        // that does not match or any read error gives null; errors never reach the caller.
        @JvmStatic
        fun readFirstStoredId(): String? {
            var stream: DataInputStream?
            val filesDir: File = AppContextHolder.context.getFilesDir() ?: return null
            val list: Array<String>? = filesDir.list(FileNameFilter(5))
            var storedId: String? = null
            if (list != null && list.isNotEmpty()) {
                val fileStreamPath: File? = AppContextHolder.context.getFileStreamPath(list.get(0))
                if (fileStreamPath != null && fileStreamPath.exists()) {
                    stream = null
                    try {
                        val dataInputStream = DataInputStream(
                            FileInputStream(
                                fileStreamPath
                            )
                        )
                        stream = dataInputStream
                        // Both unsigned shorts must equal the expected values before anything else
                        // is read. readUnsignedShort yields 0 to 65535, so a mismatch leaves
                        // storedId null and the method still returns normally.
                        if (46586 == dataInputStream.readUnsignedShort() && 2 == dataInputStream.readUnsignedShort()) {
                            // The first string is read only to move past it; only the second one
                            // is kept.
                            dataInputStream.readUTF()
                            storedId = dataInputStream.readUTF()
                        }
                    } catch (th: Throwable) {
                        // The stack trace string is built and then discarded, so read errors end
                        // here silently. Only a throwable raised while building that string
                        // reaches the nested catch, which passes the stream to e_2.d and rethrows.
                        try {
                            Log.getStackTraceString(th)
                        } catch (e2: Throwable) {
                            com.bumptech.glide.e_2.d(stream)
                            throw e2
                        }
                    }
                    com.bumptech.glide.e_2.d(stream)
                    // storedId is assigned only after both strings were read, so a failure partway
                    // through returns null.
                    return storedId
                }
            }
            return null
        }

        // Reads the id stored in the file .flurryb. in the files directory: an int that must be 1,
        // then a UTF string. A missing file, a different leading int or any read error gives null.
        // This is the layout that writeStoredFlurryId produces.
        @JvmStatic
        fun readStoredFlurryId(): String? {
            val fileStreamPath: File? = AppContextHolder.context.getFileStreamPath(".flurryb.")
            if (fileStreamPath != null && fileStreamPath.exists()) {
                var dataInputStream: DataInputStream? = null
                var flurryId: String? = null
                try {
                    val opened = DataInputStream(FileInputStream(fileStreamPath))
                    dataInputStream = opened
                    if (1 == opened.readInt()) {
                        flurryId = opened.readUTF()
                    }
                } catch (th: Throwable) {
                    try {
                        Log.getStackTraceString(th)
                    } catch (e2: Throwable) {
                        com.bumptech.glide.e_2.d(dataInputStream)
                        throw e2
                    }
                }
                com.bumptech.glide.e_2.d(dataInputStream)
                return flurryId
            }
            return null
        }

        // Prefers the token's own name. When the token is null or has no name, it falls back to
        // the content name of a channel, show or track playable; any other playable type, or a
        // null playable, yields null.
        @JvmStatic
        fun resolveTokenName(contentToken: ContentToken?, tokenReference: PlayableItem?): String? {
            if (contentToken != null) {
                val name = contentToken.getName()
                if (name != null) {
                    return name
                }
            }
            if (tokenReference == null) {
                return null
            }
            return when (tokenReference) {
                is ChannelPlayable -> tokenReference.content.getName()
                is ShowPlayable -> tokenReference.content.getName()
                is TrackPlayable -> tokenReference.content.getName()
                else -> null
            }
        }

        // Writes obj to .flurryb. as the int 1 followed by a UTF string, the layout
        // readStoredFlurryId reads back. Null or empty input writes nothing, and nothing is
        // written when d_2.d returns false for the path. Opening the FileOutputStream truncates
        // earlier contents. writeUTF throws UTFDataFormatException when the modified UTF-8 form
        // exceeds 65535 bytes; that and any other write failure are caught, and the method returns
        // without an error.
        @JvmStatic
        fun writeStoredFlurryId(obj: String?) {
            if (TextUtils.isEmpty(obj)) {
                return
            }
            val fileStreamPath: File? = AppContextHolder.context.getFileStreamPath(".flurryb.")
            if (!com.bumptech.glide.d_2.d(fileStreamPath)) {
                return
            }
            var stream: DataOutputStream? = null
            try {
                val dataOutputStream = DataOutputStream(FileOutputStream(fileStreamPath))
                stream = dataOutputStream
                dataOutputStream.writeInt(1)
                dataOutputStream.writeUTF(obj)
            } catch (th: Throwable) {
                try {
                    Log.getStackTraceString(th)
                } finally {
                    com.bumptech.glide.e_2.d(stream)
                }
                return
            }
            com.bumptech.glide.e_2.d(stream)
        }
    }

    /**
     * Forwards the web dialog's result to the stored login handler together with the login request
     * held in extra. The bundle and the exception are passed on as received, so telling success
     * from failure is left to the handler.
     */
    override fun onComplete(
        bundle: Bundle?,
        facebookException: FacebookException?,
    ) {
        val handler: WebLoginMethodHandler = primary as WebViewLoginMethodHandler
        val request = (extra as LoginClient.Request)
        handler.onComplete(request, bundle, facebookException)
    }

    /**
     * The response type is whatever Type was placed in primary; the cast fails if this instance
     * was built with something else there.
     */
    override fun responseType(): Type {
        return primary as Type
    }

    /**
     * Looks up a serializer per Java class and calls the factory in primary only on a cache miss.
     * The result is wrapped in SerializerEntry and cached even when the serializer is null, so the
     * factory is not called again for that class.
     */
    override fun resolveTypedInstance(kClass: KClass<*>): Serializer<*>? {
        val concurrentHashMap = extra as ConcurrentHashMap<Any, Any>
        val key = kClass.java
        var entry = concurrentHashMap.get(key)
        if (entry == null) {
            entry = SerializerEntry((primary as Function1<KClass<*>, Serializer<*>?>).invoke(kClass))
            // Two threads that miss at the same time may both call the factory. putIfAbsent keeps
            // only the first entry stored, and the other thread switches to that entry, so every
            // caller gets the same cached object.
            val existing = concurrentHashMap.putIfAbsent(key, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as SerializerEntry).serializer
    }

    /**
     * With an executor in extra, the call is wrapped in ExecutorCall; with extra null, the
     * original call is returned unchanged.
     */
    override fun adapt(call: ApiCall<Any?>): Any {
        val executor = extra as Executor?
        return if ((executor != null)) ExecutorCall(executor, call, 0) else call
    }

    /**
     * The destination is a fixed compiled resource id that does not depend on the slots.
     */
    override fun getDestinationId(): Int {
        return 2131427660
    }

    /**
     * Kinds 17 to 22 each ask the Provider in extra for a dependency and either return it directly
     * or wrap it; every other kind takes a Context from the provider and builds a ConfigValue.
     * Each call asks the provider again, so whether callers share one object depends on the
     * provider, not on this method.
     */
    override fun get(): Any {
        when (kind) {
            17 -> {
                val moshi: Moshi = (extra as Provider<Moshi>).get()
                return MoshiConverterFactory.create(moshi)
            }
            18 -> {
                val repo: DataRepository = (extra as Provider<DataRepository>).get()
                return repo
            }
            19 -> {
                val remoteChannelDrataDexDataSource: RemoteChannelDrataDexDataSource =
                    (extra as Provider<RemoteChannelDrataDexDataSource>).get()
                return remoteChannelDrataDexDataSource
            }
            20 -> {
                val playerContextInfoDatabase: PlayerContextInfoDatabase = (extra as Provider<PlayerContextInfoDatabase>).get()
                // Kinds 20 and 22 pair the provided object with Dispatchers.IO when building the
                // data source.
                return PlayerContextInfoDataSource(
                    playerContextInfoDatabase,
                    Dispatchers.IO
                )
            }
            21 -> {
                val appSettingsRepository: AppSettingsRepository = (extra as Provider<AppSettingsRepository>).get()
                return appSettingsRepository
            }
            22 -> {
                val apiService: ApiService = (extra as Provider<ApiService>).get()
                return ApiDataSource(apiService, Dispatchers.IO)
            }
            else -> {
                // Default branch: reads a string resource and this app's own versionCode.
                // getPackageInfo throws NameNotFoundException if the package lookup fails, and
                // that exception is not caught here.
                val context: Context = (extra as Provider<Context>).get()
                val string = context.getString(2132082931)
                return ConfigValue(string, context.packageManager.getPackageInfo(context.packageName, 0).versionCode)
            }
        }
    }

    /**
     * Posts the event on the Handler in primary, wrapped in an EventRunnable that refers back to
     * this instance; with no handler, the event is dropped without an error.
     */
    fun postEvent(event: PendingEvent) {
        synchronized(event) {}
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(EventRunnable(this, event, 1))
        }
    }


    /**
     * At most one job runs at a time. A call made while the stored job is active is ignored, not
     * queued, and its function never runs.
     */
    // A block that takes the scope, launched under the same one-job-at-a-time rule as
    // launchSyncJob (the context menu's follow toggle).
    fun launch(block: suspend (CoroutineScope) -> Unit) {
        val scope = primary as CoroutineScope
        launchSyncJob { block(scope) }
    }

    /**
     * Starts function in the scope held in primary unless the previous job is still active. A
     * completed or cancelled job counts as inactive, so the next call replaces it.
     */
    fun launchSyncJob(function: suspend () -> Unit) {
        val job = extra as Job?
        if (job != null && job.isActive) {
            return
        }
        // Storing the new Job in extra is what lets the next call see it as active; without this
        // assignment, every call would launch.
        extra = (primary as CoroutineScope).launch {
            function()
        }
    }

    /**
     * Lets the pager apply the insets first and stops if they were consumed. Otherwise every child
     * receives the same full insets, and for each side the smallest value any child returns
     * becomes the pager's result. Example: a top inset of 48 with two children returning 48 and 0
     * gives rect.top 0, so the pager reports a top inset of 0.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val applied: WindowInsetsCompat = ViewCompat.onApplyWindowInsets(view, insets)
        if (applied.isConsumed()) {
            return applied
        }
        // The Rect is scratch state shared across passes, so all four sides are overwritten here
        // before the children are compared.
        val rect: Rect = primary as Rect
        rect.left = applied.getSystemWindowInsetLeft()
        rect.top = applied.getSystemWindowInsetTop()
        rect.right = applied.getSystemWindowInsetRight()
        rect.bottom = applied.getSystemWindowInsetBottom()
        val viewPager: ViewGroup = extra as ViewPager
        val childCount: Int = viewPager.childCount
        // With no children, the loop is skipped and the pager's own inset values are returned
        // unchanged.
        for (index in 0 until childCount) {
            val childInsets: WindowInsetsCompat = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(index), applied)
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left)
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top)
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right)
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom)
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Maps a backend name to a new CctBackendFactory instance by reflection. The name-to-class map
     * is read from service metadata on first use and kept in extra. Returns null when the name is
     * unknown or the class cannot be found or instantiated. A class that is not a
     * CctBackendFactory makes asSubclass throw ClassCastException, which is not caught.
     */
    fun loadBackendFactory(string: String): CctBackendFactory? {
        if (extra == null) {
            val context: Context = primary as Context
            var bundle: BaseBundle? = null
            try {
                val pm: PackageManager? = context.getPackageManager()
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // 128 is PackageManager.GET_META_DATA; without it, serviceInfo.metaData would
                    // not be filled in.
                    val serviceInfo = pm.getServiceInfo(
                        ComponentName(
                            context,
                            TransportBackendDiscovery::class.java
                        ), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (name2: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            if (bundle == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                // The empty map is cached too, so a failed metadata lookup is not retried and
                // every later call returns null.
                extra = Collections.emptyMap<String, String>()
            } else {
                val hashMap = HashMap<String, String>()
                for (s5 in bundle.keySet()) {
                    val obj5 = bundle.get(s5)
                    // Only String values under keys starting with "backend:" count, and
                    // substring(8) strips that eight-character prefix to get the class name.
                    // Example: key "backend:a.b.F" with value "cct, x" maps both "cct" and "x" to
                    // "a.b.F"; blank pieces such as the gap in ", ," are skipped.
                    if (obj5 is String && s5.startsWith("backend:")) {
                        val split = obj5.split(",")
                        for (s6 in split) {
                            val trim = s6.trim()
                            if (!trim.isEmpty()) {
                                // If two keys list the same name, the key iterated later wins, and
                                // Bundle gives no ordering guarantee.
                                hashMap.put(trim, s5.substring(8))
                            }
                        }
                    }
                }
                extra = hashMap
            }
        }
        val string3 = (extra as Map<String, String>).get(string) ?: return null
        try {
            // A new instance is created on every call; only the name map is cached, not the
            // factory.
            return Class.forName(string3)
                .asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor()
                .newInstance()
        } catch (classNotFoundException: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $string3 is not found.", classNotFoundException)
        } catch (illegalAccessException: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $string3.", illegalAccessException)
        } catch (instantiationException: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $string3.", instantiationException)
        } catch (noSuchMethodException: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(string3), noSuchMethodException)
        } catch (invocationTargetException: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(string3), invocationTargetException)
        }
        return null
    }

    /**
     * Loads the extension constructor while holding the AtomicBoolean's lock, then builds a new
     * extractor from args. Once the flag is true, every call returns null at once. Any other
     * lookup exception is rethrown wrapped and leaves the flag false, so the next call tries
     * again. The constructor is not kept here, so each call asks the supplier again.
     */
    fun createExtractor(vararg args: Any?): Releasable? {
        val lock = extra as AtomicBoolean
        var constructor: Constructor<*>? = null
        synchronized(lock) {
            if (!(extra as AtomicBoolean).get()) {
                try {
                    constructor = (primary as ConstructorSupplier).loadConstructor()
                } catch (classNotFoundException: ClassNotFoundException) {
                    // The extension is not on the classpath; remember that so later calls skip the lookup.
                    (extra as AtomicBoolean).set(true)
                } catch (exception: Exception) {
                    throw RuntimeException("Error instantiating extension", exception)
                }
            }
        }
        // A null constructor, from an extension already known to be missing or a supplier
        // returning null, ends the call here with null.
        val found = constructor ?: return null
        try {
            // The lock is no longer held for this step. Constructor errors, including args that do
            // not match the constructor's parameters, are wrapped in IllegalStateException.
            return found.newInstance(*args) as Releasable
        } catch (exception2: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", exception2)
        }
    }

    /**
     * Reads the long_value of the Preference row with the given key, giving null when no row
     * matches or the column is SQL NULL. The cursor and the pooled query are both released in
     * finally, so they are returned even if reading throws. assertNotSuspendingTransaction rejects
     * calls made inside a suspending Room transaction.
     */
    fun getLongPreference(string: String): Long? {
        val query: SqlQuery =
            SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, string)
        (primary as RoomDatabase).assertNotSuspendingTransaction()
        val cursor: Cursor = androidx.room.util.DBUtil.query(
            (primary as RoomDatabase),
            query,
            false
        )
        try {
            val value: Long?
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = cursor.getLong(0)
                } else {
                    value = null
                }
            } else {
                value = null
            }
            // Only the first row is read.
            return value
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Inserts inside a transaction. setTransactionSuccessful is reached only if insert returns
     * normally, so an exception leaves the transaction unmarked and endTransaction rolls it back.
     * Calling endTransaction in finally keeps begin and end paired on every path.
     */
    fun insertItem(preference: Preference) {
        val database: RoomDatabase = primary as RoomDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (extra as InsertionAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * If the referrer data has not been sent yet when the referrer service disconnects, hands the
     * lifecycle manager back to handleInstallReferrer; once the data was sent, the disconnect is
     * ignored.
     */
    override fun onInstallReferrerServiceDisconnected() {
        val requestQueue: ActivityLifecycleManager = extra as ActivityLifecycleManager
        if (requestQueue.metaData.isInstallReferrerDataSent) {
            return
        }
        ActivityLifecycleManager.handleInstallReferrer(requestQueue)
    }

    /**
     * Codes follow InstallReferrerClient.InstallReferrerResponse: 0 is OK, 1 is
     * SERVICE_UNAVAILABLE and 2 is FEATURE_NOT_SUPPORTED. On OK, the referrer is read on an IO
     * task. Codes 1 and 2 only log a verbose line, and any other code is ignored without logging.
     */
    override fun onInstallReferrerSetupFinished(i: Int) {
        val requestQueue: ActivityLifecycleManager = extra as ActivityLifecycleManager
        if (i == 0) {
            val task = TaskExecutorFactory.executors(requestQueue.config).ioTask<Any?>()
            val installReferrerClient = primary as InstallReferrerClient
            // The success listener is attached before execute, so it is in place when the task
            // runs.
            task.addOnSuccessListener(TaskCallback(17, this, installReferrerClient))
            task.execute("ActivityLifeCycleManager#getInstallReferrer", TaskCallable(6, this, installReferrerClient))
            return
        }
        if (i != 1) {
            if (i != 2) {
                return
            }
            val logger2 = requestQueue.config.getLogger()
            logger2.verbose(
                requestQueue.config.accountId,
                "Install Referrer data not set, API not supported by Play Store on device"
            )
            return
        }
        val logger = requestQueue.config.getLogger()
        logger.verbose(requestQueue.config.accountId, "Install Referrer data not set, connection to Play Store unavailable")
    }


    /**
     * Turns the upcoming events into a list of every calendar day from the earliest to the latest
     * event start, both inclusive and truncated to midnight. Events without a start time are
     * ignored, and if none has one the list is empty. Example: an earliest start on day 1 at 18:00
     * and a latest on day 3 at 09:00 give the midnights of days 1, 2 and 3. A Failure passes its
     * error on; any other outcome type throws.
     */
    suspend fun fetchUpcomingEventDates(): Outcome {
        val upcomingEventsRepositoryImpl = primary as UpcomingEventsRepositoryImpl
        val result = upcomingEventsRepositoryImpl.getUpcomingEvents()
        val outcome = result as Outcome
        if (outcome is Success) {
            val events = outcome.value as List<UpcomingEvent>
            (extra as Logger2).log("Total events: " + events.size)
            val filter = events.filter { it.startTime != null }
            val earliestEvent: UpcomingEvent? = if (filter.isEmpty()) null else {
                val iterator = filter.iterator()
                // A linear scan for the minimum; the strict comparison keeps the first of several
                // events that share the earliest time.
                var earliest = iterator.next()
                if (!iterator.hasNext()) earliest
                else {
                    var earliestTime = earliest.startTime!!
                    do {
                        val next = iterator.next()
                        val nextTime = next.startTime!!
                        if (earliestTime.compareTo(nextTime) > 0) {
                            earliest = next
                            earliestTime = nextTime
                        }
                    } while (iterator.hasNext())
                    earliest
                }
            }
            val timedEvents = events.filter {
                it.startTime != null
            }
            val latestEvent: UpcomingEvent? = if (timedEvents.isEmpty()) null else {
                val iterator2 = timedEvents.iterator()
                var latest = iterator2.next()
                if (!iterator2.hasNext()) latest
                else {
                    var latestTime = latest.startTime!!
                    while (true) {
                        val next = iterator2.next()
                        val nextTime = next.startTime!!
                        // The strict comparison again keeps the first event among ties; with a
                        // single timed event, earliest and latest are the same event.
                        if (latestTime.compareTo(nextTime) < 0) {
                            latest = next
                            latestTime = nextTime
                        }
                        if (!iterator2.hasNext()) break
                    }
                    latest
                }
            }
            // withTime(0, 0, 0, 0) drops the time of day, so the range counts calendar days rather
            // than 24-hour spans.
            val earliestDate = earliestEvent?.startTime?.toLocalDateTime()?.withTime(0, 0, 0, 0)
            val latestDate =
                latestEvent?.startTime?.toLocalDateTime()?.withTime(0, 0, 0, 0)

            var dates: List<LocalDateTime> = emptyList()
            if (earliestDate != null) {
                if (latestDate != null) {
                    val period = Period(earliestDate, latestDate, PeriodType.days())
                    (extra as Logger2).log("EarliestDate: $earliestDate. LatestDate $latestDate. Range $period.")
                    // The range 0..days is closed, so a span of 2 days yields 3 entries and equal
                    // dates yield one entry.
                    dates = (0..period.toStandardDays().days).map { earliestDate.plusDays(it) }
                }
            }
            return Success(dates)
        }
        if (outcome is Failure) {
            val error = outcome.error
            return Failure(error)
        }
        // Reached only if the repository returns an Outcome that is neither Success nor Failure.
        throw NoWhenBranchMatchedException()
    }

    /**
     * Fetches a curator by slug and returns the repository's outcome as it is. On Failure, the
     * error is first reported to the tracker with the slug and the use-case name as context.
     */
    suspend fun fetchCuratorByslug(str: String): Outcome {
        val curatorRepository = primary as CuratorRepository
        val result = curatorRepository.getCurator(str)
        val outcome = (result as Outcome)
        if ((outcome is Failure)) {
            (extra as ErrorTracker)
                .trackError(outcome.error, com.mbridge.msdk.d.c_2.r("curatorSlug", str), "GetCuratorUseCase")
        }
        return outcome
    }

    /**
     * Finds the first "id" attribute on the current tag and resolves it to an int. It then reads
     * the rest of the document into a new ConstraintSet and stores that set in the SparseArray in
     * extra under the id. A tag without an id attribute stores nothing. Start tags are matched
     * case-sensitively and end tags after lowercasing. Parsing stops at the closing constraintset
     * tag or at the end of the document.
     */
    fun parseConstraintSet(context: Context, xmlResourceParser: XmlResourceParser) {
        val constraintSet = ConstraintSet()
        val attributeCount = xmlResourceParser.getAttributeCount()
        var i: Int = 0
        while (i < attributeCount) {
            val attributeName = xmlResourceParser.getAttributeName(i)
            val attributeValue = xmlResourceParser.getAttributeValue(i)
            if (attributeName == null || attributeValue == null || "id" != attributeName) {
                i++
                continue
            }
            var identifier: Int = -1
            // Values of the "@+id/name" form are resolved through getIdentifier, using the text
            // after the first slash.
            if (attributeValue.contains("/")) {
                val substring = attributeValue.substring(attributeValue.indexOf('/') + 1)
                identifier = context.getResources()
                    .getIdentifier(substring, "id", context.getPackageName())
            }
            if (identifier == -1) {
                // Without a slash, the value minus its first character must be a decimal number;
                // otherwise parseInt throws NumberFormatException, which is not caught here. A
                // one-character value only logs an error and leaves the id at -1, which is then
                // used as the key.
                if (attributeValue.length > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1))
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id")
                }
            }
            try {
                var eventType: Int = xmlResourceParser.getEventType()
                var constraint: Constraint? = null
                // Event codes are the XmlPullParser constants: 0 START_DOCUMENT, 1 END_DOCUMENT, 2
                // START_TAG and 3 END_TAG. Text and other events fall through to next().
                while (eventType != 1) {
                    when (eventType) {
                        0 -> {
                            xmlResourceParser.getName()
                        }
                        2 -> {
                            val name = xmlResourceParser.getName()
                            val startTag = when (name) {
                                "Layout" -> 6
                                "Motion" -> 7
                                "ConstraintOverride" -> 1
                                "PropertySet" -> 4
                                "Transform" -> 5
                                "Guideline" -> 2
                                "CustomMethod" -> 9
                                "Barrier" -> 3
                                "CustomAttribute" -> 8
                                "Constraint" -> 0
                                else -> -1
                            }
                            when (startTag) {
                                0 -> {
                                    // Constraint and ConstraintOverride both open a new current
                                    // constraint; the boolean argument marks the override form.
                                    constraint = ConstraintSet.fillFromAttributeList(
                                        context,
                                        Xml.asAttributeSet(xmlResourceParser),
                                        false
                                    )
                                }
                                1 -> {
                                    constraint = ConstraintSet.fillFromAttributeList(
                                        context,
                                        Xml.asAttributeSet(xmlResourceParser),
                                        true
                                    )
                                }
                                2 -> {
                                    val guideline = ConstraintSet.fillFromAttributeList(
                                        context,
                                        Xml.asAttributeSet(xmlResourceParser),
                                        false
                                    )
                                    constraint = guideline
                                    // Guideline and Barrier open a constraint the same way, then
                                    // either flag its layout as a guideline or set its helperType
                                    // to 1.
                                    guideline.layout.isGuideline = true
                                }
                                3 -> {
                                    val barrier = ConstraintSet.fillFromAttributeList(
                                        context,
                                        Xml.asAttributeSet(xmlResourceParser),
                                        false
                                    )
                                    constraint = barrier
                                    barrier.layout.helperType = 1
                                }
                                4 -> {
                                    // Property, transform, layout, motion and custom tags only add
                                    // to the constraint that is currently open. If none is open,
                                    // the whole parse fails with a RuntimeException that gives the
                                    // line number.
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber()
                                        )
                                    }
                                    constraint.propertySet.fillFromAttributeList(
                                        context,
                                        Xml.asAttributeSet(xmlResourceParser)
                                    )
                                }
                                5 -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber()
                                        )
                                    }
                                    constraint.transform.fillFromAttributeList(
                                        context,
                                        Xml.asAttributeSet(xmlResourceParser)
                                    )
                                }
                                6 -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber()
                                        )
                                    }
                                    constraint.layout.fillFromAttributeList(
                                        context,
                                        Xml.asAttributeSet(xmlResourceParser)
                                    )
                                }
                                7 -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber()
                                        )
                                    }
                                    constraint.motion.fillFromAttributeList(
                                        context,
                                        Xml.asAttributeSet(xmlResourceParser)
                                    )
                                }
                                // CustomAttribute and CustomMethod share one path, and both are
                                // parsed into the current constraint's customConstraints.
                                8, 9 -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber()
                                        )
                                    }
                                    ConstraintAttribute.parse(
                                        context,
                                        xmlResourceParser,
                                        constraint.customConstraints
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                        3 -> {
                            val name2: String = xmlResourceParser.getName()
                                .lowercase(Locale.ROOT)
                            val endTag = when (name2) {
                                "guideline" -> 3
                                "constraint" -> 1
                                "constraintoverride" -> 2
                                "constraintset" -> 0
                                else -> -1
                            }
                            if (endTag == 0) {
                                break
                            }
                            // Only the closing constraint, constraintoverride and guideline tags
                            // commit the current constraint, keyed by its viewId. They also clear
                            // it, so a stray child tag after it fails. A later constraint with the
                            // same viewId replaces the earlier one.
                            if (endTag == 1 || endTag == 2 || endTag == 3) {
                                constraintSet.constraints.put(
                                    constraint!!.viewId,
                                    constraint
                                )
                                constraint = null
                            }
                        }
                    }
                    eventType = xmlResourceParser.next()
                }
            } catch (xmlPullParserException: XmlPullParserException) {
                // XML and IO errors are printed and stop the parsing, but the partly filled set is
                // still stored below.
                xmlPullParserException.printStackTrace()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            (extra as SparseArray<Any>).put(identifier, constraintSet)
            // Only the first id attribute is handled; the loop ends after one set is stored.
            break
        }
    }


    /**
     * Navigates with this instance as the destination provider, passing the destination id and
     * bundle through unchanged.
     */
    fun restoreNavState(navController: NavController, destinationId: Int, bundle: Bundle?) {
        navigate(this, navController, destinationId, bundle)
    }

    /**
     * Builds one zzfz record holding zzfb, attaches the zzfm from primary when present, and hands
     * the record to the BillingTransport in extra. Any Throwable, including a cast failure, is
     * caught and passed to zzb.zzj with a fixed message, so this method never throws to its
     * caller.
     */
    fun logBillingEvent(zzfb: zzfb) {
        try {
            val builder: zzfy = zzfz.zzv()
            val any = primary as zzfm?
            if (any != null) {
                builder.zzk(any)
            }
            builder.zzi(zzfb)
            (extra as BillingTransport).log(builder.zzc() as zzfz)
        } catch (e: Throwable) {
            zzb.zzj("BillingLogger", "Unable to log.")
        }
    }

    /**
     * Works like logBillingEvent, but the record carries a zzff set through zzj instead of a zzfb
     * set through zzi.
     */
    fun logBillingStatus(zzff: zzff) {
        try {
            val builder: zzfy = zzfz.zzv()
            val any = primary as zzfm?
            if (any != null) {
                builder.zzk(any)
            }
            builder.zzj(zzff)
            (extra as BillingTransport).log(builder.zzc() as zzfz)
        } catch (e: Throwable) {
            zzb.zzj("BillingLogger", "Unable to log.")
        }
    }
}
