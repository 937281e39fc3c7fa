/*
 * Routes many unrelated jobs through one class: each constructor stores an integer kind plus one
 * or two collaborators in primary and secondary, and each method casts those fields to the types
 * its own kind put there. Calling a method on an instance built for another kind fails with a
 * ClassCastException at the first cast. The work covers dependency providers, Firebase task
 * callbacks, a Retrofit call adapter, batch limiting by key, a rolling text log, serialized file
 * storage, vote direction lookup and startup tracking. The only shared state is the lazily created
 * kind-0 instance in the companion object, whose ArrayList collects startup listeners from
 * addListener and registerLifecycleTracking.
 */
package app.core2

import android.app.ActivityManager
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.util.Log
import android.widget.EditText
import authapi.AuthApi as AccountApi
import network.ResultCall
import retrofit2.Call as ApiCall
import retrofit2.CallAdapter as ResponseAdapter
import okhttp3.EventListener as ApiEventListener
import api.trackvotes.CombinedApi as ObreZoService
import app.auth.AuthError
import auth.signin.GoogleSignInOptions2 as GoogleSignInConfig
import app.batch.ItemBatch
import app.batch.ItemLimiter
import app.blobs.UserBlobStore
import app.cache.VoteCache
import app.callbacks.TokenCallback
import com.obrezo.framework.storage.channels.ChannelsDatabase as ChannelDataSource
import com.google.android.exoplayer2.util.Assertions as Checks
import app.analytics.ErrorTracker
import adapters.AdapterFactory as AccountModule
import app.playlist.ui.AppHelpers as AppModule
import app.dispatch.EventDispatcher
import app.errors.NetworkError
import app.events.EventRegistry
import app.failures.FailureForwarder
import app.follow.FollowedChannelsService
import com.google.android.exoplayer2.Format as StreamFormat
import com.google.android.exoplayer2.Format.Builder as StreamFormatBuilder
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator as TrackIds
import app.home.ScreenAnalytics as InstallSource
import com.squareup.moshi.Moshi
import app.keys.KeySelector
import logging.Logger2 as TaggedLogger
import app.login.ErrorResult as LoginError
import app.login.ErrorResult as LoginFailure
import app.login.LoginResult
import app.playlist.ui.ProfileCryptoAdapter as ServiceModule
import app.channel2.ChannelRepository
import app.player.EpisodeMatcher
import app.player.monitor.PlayerInfoStreams as TrackPlayerInfoStream
import app.schedule.Episode
import app.preferences.consent.DataPreferencesManager
import network.ApiGateway as AudioAddictRepository
import app.result.Failure
import result.Outcome
import app.result.Success
import app.serial.SerializerSpec
import manager.AccountManager
import app.follow.MemberSessionChecker as FollowedChannelsManager
import app.follow.MemberSession
import app.follow.MemberSessionManager
import account.NoMemberException
import app.signin.AuthFailureException
import app.signin.FirebaseAuthenticator
import app.login.GoogleSignIn2 as GoogleAuthenticator
import app.signin.TaskListener
import app.storage.FileSerializer
import androidx.browser.customtabs.CustomTabsIntent.Builder as CustomTabBuilder
import app.tasks.PendingTasks
import androidx.emoji2.viewsintegration.EmojiTextWatcher as EditTextWatcher
import androidx.emoji2.viewsintegration.EmojiEditableFactory as WatcherEditableFactory
import app.model2.Track
import com.google.android.exoplayer2.extractor.ExtractorOutput as TrackSink
import com.google.android.exoplayer2.extractor.TrackOutput as TrackWriter
import app.vote.TrackVote
import app.vote.TrackVoteUpdate
import votes.TrackVoteManager
import app.vote.VoteType
import com.obrezo.framework.networking.dataTransferObjects.MemberSessionDto
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.zzr
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.inject.Provider
import com.facebook.internal.C_2 as SerializerOptions
import com.squareup.moshi.Moshi as JsonFactory

// Behaviour depends on [kind]; [primary] and [secondary] hold the collaborators used by that kind.
class ProviderFactory : OnCompleteListener<Any>, ItemLimiter, ResponseAdapter<Any?, Any>, Provider<Any> {
    /**
     * Fixed at construction. It picks the branch in get, onComplete and runUseCase. Two
     * constructors take it from the caller, so there it is only as correct as the caller's number.
     */
    val kind: Int
    var secondary: Any? = null
    /**
     * Mutable, because registerLifecycleTracking replaces it with the lifecycle callbacks object
     * and later reads it as its "already registered" flag.
     */
    var primary: Any? = null

    /**
     * Nothing checks that primary and secondary match kind. A mismatch shows up only later, as a
     * ClassCastException in whichever method casts them.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 8 attaches a new watcher to the EditText. Every EditText built this way then shares one
     * process-wide editable factory.
     */
    constructor(editText: EditText) {
        kind = 8
        primary = editText
        val watcher = EditTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked: the unlocked test skips the lock once a factory exists, and the test
        // inside the lock stops two threads that passed the first test from both building one.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    // A failed class lookup is swallowed, so the factory is still stored and
                    // installed even when the lookup throws.
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    // Assigned only after the lookup, so a non-null instance means the lookup has
                    // already been attempted.
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Kind 1 keeps only the host, and primary stays null.
     */
    constructor(host: Host) {
        kind = 1
        secondary = host
    }

    constructor(trackPlayerInfoStream: TrackPlayerInfoStream, episodeMatcher: EpisodeMatcher) {
        kind = 25
        primary = trackPlayerInfoStream
        secondary = episodeMatcher
    }

    constructor(accountManager: AccountManager, crashAnalytics: ErrorTracker) {
        kind = 16
        primary = accountManager
        secondary = crashAnalytics
    }

    constructor(dataPreferencesManager: DataPreferencesManager, crashAnalytics: ErrorTracker) {
        kind = 14
        primary = dataPreferencesManager
        secondary = crashAnalytics
    }

    constructor(followedChannelsManager: FollowedChannelsManager, crashAnalytics: ErrorTracker) {
        kind = 11
        primary = followedChannelsManager
        secondary = crashAnalytics
    }

    constructor(memberSessionManager: MemberSessionManager, trackVoteManager: TrackVoteManager) {
        kind = 4
        primary = memberSessionManager
        secondary = trackVoteManager
    }

    /**
     * Kind 24 pairs the context with a tagged logger for openUrl. Every other kind pairs it with a
     * Mutex that appendLog locks. truncateLog also reads the context from primary.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            24 -> {
                primary = context
                secondary = TaggedLogger("UpdateRequiredDialogNavigationImpl")
            }
            else -> {
                primary = context
                secondary = Mutex()
            }
        }
    }

    constructor(file: File, name: String?, version: Int, options: SerializerOptions) {
        kind = 27
        primary = file
        // The serializer built here is used by readFromFile and writeToFile on the same file.
        secondary = FileSerializer(SerializerSpec(name, version, options, 16))
    }

    /**
     * Kind 7 gets two empty maps, kind 12 leaves both fields null, and kind 28 builds a dispatcher
     * around a fresh registry. Any other kind, including the companion's kind 0, gets the
     * ArrayList that addListener locks and appends to.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            12 -> {
            }
            28 -> {
                val registry = EventRegistry(1)
                primary = registry
                secondary = EventDispatcher(registry, 22)
            }
            else -> secondary = ArrayList<Any?>()
        }
    }

    constructor(formats: List<*>) {
        kind = 13
        primary = formats
        // One slot per format, all null until configureTracks fills them in order.
        secondary = arrayOfNulls<TrackWriter>(formats.size)
    }

    constructor(keySelector: KeySelector) {
        kind = 3
        primary = keySelector
        // Per-key counts that limitOccurrences clears at the start of each batch.
        secondary = LinkedHashMap<Any?, Int>()
    }

    /**
     * Every branch calls get on the Provider held in secondary each time, so whether the result is
     * shared or fresh is up to that provider. Kinds 17 to 22 have their own branches, and any
     * other kind builds a UserBlobStore.
     */
    override fun get(): Any {
        return when (kind) {
            17 -> {
                val channelDataSource = (secondary as Provider<*>).get() as ChannelDataSource
                (primary as com.facebook.internal.C_2).javaClass
                ChannelRepository(channelDataSource)
            }
            18 -> {
                val listener = (secondary as Provider<*>).get() as ApiEventListener
                (primary as com.facebook.internal.C_2).javaClass
                listener
            }
            19 -> {
                val obreZoService = (secondary as Provider<*>).get() as ObreZoService
                (primary as ServiceModule).javaClass
                AudioAddictRepository(obreZoService)
            }
            20 -> {
                val googleSignInConfig = (secondary as Provider<*>).get() as GoogleSignInConfig
                (primary as AccountModule).javaClass
                GoogleAuthenticator(googleSignInConfig)
            }
            21 -> {
                val context = (secondary as Provider<*>).get() as Application
                (primary as AppModule).javaClass
                // The installer name can be null, for example when the app was installed by
                // sideloading, and that case yields UNKNOWN.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) {
                    // The hash comparison only narrows the choice. The exact string comparison
                    // decides, so a different name with a colliding hash still yields UNKNOWN.
                    val hashCode = installerPackageName.hashCode()
                    if (hashCode != -1859733809) {
                        // For example, "com.android.vending" passes both the hash test and the
                        // equality check here and returns GOOGLE_PLAY.
                        if (hashCode == -1046965711 && installerPackageName == "com.android.vending") {
                            InstallSource.GOOGLE_PLAY
                        } else {
                            InstallSource.UNKNOWN
                        }
                    } else if (installerPackageName == "com.amazon.venezia") {
                        InstallSource.AMAZON
                    } else {
                        InstallSource.UNKNOWN
                    }
                } else {
                    InstallSource.UNKNOWN
                }
            }
            22 -> {
                val moshi = (secondary as Provider<*>).get() as JsonFactory
                (primary as AccountModule).javaClass
                // Returns the Moshi JsonAdapter for MemberSessionDto, not a decoded value.
                moshi.adapter(MemberSessionDto::class.java)
            }
            else -> {
                val application = (secondary as Provider<*>).get() as Application
                (primary as com.facebook.internal.C_2).javaClass
                // dbPath comes from a helper given the files directory, the path separator and the
                // database name. The store receives it together with the application.
                val dbPath = com.mbridge.msdk.d.c_2.j(
                    application.filesDir.absolutePath, File.separator, "userblobs.db"
                )
                UserBlobStore(application, dbPath)
            }
        }
    }

    override fun onComplete(task: Task<Any>) {
        when (kind) {
            // Kind 2 finishes a Firebase sign-in. Every path below either hands the continuation
            // to a token listener or resumes it in the catch.
            2 -> {
                val continuation = secondary as CancellableContinuation<Any?>
                val authenticator = primary as FirebaseAuthenticator
                try {
                    // Reading task.result on a failed task throws, and a null user throws
                    // AuthFailureException. Either way control reaches the catch.
                    val user = (task.result as zzr).a
                        ?: throw AuthFailureException(0)
                    val info = (task.result as zzr).b
                    val providerId = info?.a ?: ""
                    val token = FirebaseAuth.getInstance(FirebaseApp.getInstance(user.c)).h(user)
                    // The continuation goes to the success, cancel and failure listeners alike, so
                    // whichever way the token task ends decides how the caller is resumed.
                    val callback = TokenCallback(continuation, user, providerId, 4)
                    token.addOnSuccessListener(TaskListener(callback, 0))
                    token.addOnCanceledListener(TaskListener(continuation, 1))
                    token.addOnFailureListener(FailureForwarder(2, continuation, authenticator))
                } catch (m: Throwable) {
                    // Errors come back as a successful result holding AuthError, never as a thrown
                    // exception. The flag is true only when the throwable's cause is a
                    // NetworkError; for example, a failed task wrapping a NetworkError gives
                    // AuthError(true, m).
                    continuation.resumeWith(kotlin.Result.success(AuthError(m.cause is NetworkError, m)))
                }
            }
            15 -> {
                val tasks = primary as PendingTasks
                val source = secondary as TaskCompletionSource<*>
                // The removal holds tasks.lock, so it cannot interleave with any other code that
                // holds that lock.
                synchronized(tasks.lock) {
                    tasks.pending.remove(source)
                }
            }
            else -> {
                // Every kind not listed above lands here. The activity must resolve a plain VIEW
                // intent first; if none resolves, it is handed the applicationId and null instead
                // of a link.
                val intent = Intent("android.intent.action.VIEW")
                val activity = primary as GenericIdpActivity
                val info = activity.packageManager.resolveActivity(intent, 0)
                val applicationId = secondary as String
                if (info != null) {
                    val list = activity.packageManager.queryIntentServices(
                        Intent("android.support.customtabs.action.CustomTabsService"), 0
                    )
                    // A custom tab is used whenever any service answers the custom tabs action.
                    // Otherwise a browser intent carries the application id as an extra.
                    if (list != null && !list.isEmpty()) {
                        val customTab = CustomTabBuilder().build()
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
                        // task.result must be the Uri to open, or the cast throws.
                        customTab.launchUrl(activity, task.result as Uri)
                    } else {
                        val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri)
                        browserIntent.putExtra("com.android.browser.application_id", applicationId)
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
                        browserIntent.addFlags(1073741824)
                        browserIntent.addFlags(268435456)
                        activity.startActivity(browserIntent)
                    }
                } else {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
                    activity.zze(applicationId, null)
                }
            }
        }
    }

    /**
     * Only valid where secondary is the ArrayList, as on the companion instance. The list is
     * locked so that registerLifecycleTracking can add to it from another thread. Null listeners
     * are stored as given.
     */
    fun addListener(listener: StartupListener?) {
        synchronized(secondary as ArrayList<*>) {
            (secondary as ArrayList<Any?>).add(listener)
        }
    }

    /**
     * Null or empty text writes nothing. The mutex covers both the append and the size check, so
     * truncation never runs while another coroutine is appending through this instance.
     */
    suspend fun appendLog(str: String?) {
        if (str != null && str.length != 0) {
            val absolutePath = (primary as Context).filesDir.absolutePath
            val file = File(absolutePath, "aaLog.txt")
            (secondary as Mutex).withLock {
                // For example, "  done " is written as "\ndone". Every entry starts on a new line,
                // so the file itself begins with a newline.
                val str2 = "\n" + str.trim()
                val charset = Charsets.UTF_8
                // The file is opened in append mode. use closes the writer before truncateLog
                // runs, so the length it measures includes this entry.
                FileOutputStream(file, true).writer(charset).use { writer ->
                    writer.write(str2)
                }
                truncateLog()
            }
        }
    }

    /**
     * Two items count as equivalent when their selected keys are equal by ==, so two null keys
     * also match.
     */
    override fun areEquivalent(obj: Any?, obj2: Any?): Boolean {
        val selector = primary as KeySelector
        return selector.keyOf(obj) == selector.keyOf(obj2)
    }

    /**
     * One track is created per closed-caption format, in list order. Any other mime type makes
     * checkArgument throw; tracks created up to that point stay in their slots.
     */
    fun configureTracks(output: TrackSink, ids: TrackIds) {
        var i = 0
        while (true) {
            val outputs = secondary as Array<TrackWriter?>
            if (i >= outputs.size) return
            // generateNewId must come before any read, because checkInitialized throws until an id
            // has been generated.
            ids.generateNewId()
            ids.checkInitialized()
            val writer = output.track(ids.trackId, 3)
            val format = (primary as List<*>)[i] as StreamFormat
            val mimeType = format.sampleMimeType
            val isClosedCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Checks.checkArgument(isClosedCaption, "Invalid closed caption mime type provided: $mimeType")
            var id = format.id
            if (id == null) {
                ids.checkInitialized()
                // A format without its own id takes the generator's formatId.
                id = ids.formatId
            }
            // Only the listed fields are copied into the new format. The other fields are left to
            // the builder's defaults.
            val builder = StreamFormatBuilder()
            builder.id = id
            builder.sampleMimeType = mimeType
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            writer.format(StreamFormat(builder))
            outputs[i] = writer
            i++
        }
    }

    /**
     * Retrofit's adapt: the call is wrapped with the Moshi instance from secondary, while
     * responseType returns the Type kept in primary.
     */
    override fun adapt(call: ApiCall<Any?>): Any {
        return ResultCall<Any>(call, secondary as Moshi)
    }

    override fun responseType(): Type {
        return primary as Type
    }

    /**
     * Runs at most once per instance: a non-null primary, a null context, or an application
     * context that is not an Application returns early. On success, primary holds the callbacks,
     * so later calls stop at the first check.
     */
    fun registerLifecycleTracking(context: Context?, cursor: MatrixCursor?) {
        if (primary as com.google.firebase.messaging.i_2? != null) {
            return
        }
        if (context == null) {
            return
        }
        val applicationContext = context.applicationContext
        if (applicationContext !is Application) {
            return
        }
        // The memory snapshot is taken only when the context passed in is the Application itself,
        // and only once per process, guarded by the stats' listener field.
        if (context is Application) {
            val memoryStats = MemoryStats.getInstance()
            if (memoryStats.listener == null) {
                // A cursor supplies the three values from columns 0, 1 and 2 of its first row and
                // is then closed. Without one, the values are measured now.
                if (cursor != null) {
                    cursor.moveToFirst()
                    memoryStats.baseMemory = cursor.getLong(0)
                    memoryStats.heapUsed = cursor.getLong(1)
                    memoryStats.systemUsed = cursor.getLong(2)
                    cursor.close()
                } else {
                    val runtime = Runtime.getRuntime()
                    val activityManager = applicationContext.getSystemService("activity") as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)
                    memoryStats.baseMemory = MemoryStats.processStartMemory
                    // Heap in use is the JVM's total memory minus its free memory; for example, 64
                    // MB total with 16 MB free gives 48 MB.
                    memoryStats.heapUsed = runtime.totalMemory() - runtime.freeMemory()
                    memoryStats.systemUsed = memoryInfo.totalMem - memoryInfo.availMem
                }
                memoryStats.listener = StartupListener(memoryStats, 0)
                val tracker = getInstance()
                val listener = memoryStats.listener
                // Same locking as addListener, done directly on the shared instance's list.
                synchronized(tracker.secondary as ArrayList<*>) {
                    (tracker.secondary as ArrayList<Any?>).add(listener)
                }
            }
        }
        val timer = StartupTimer.getInstance()
        if (timer.listener == null) {
            // Both stamps take the same reading, so the first interval is measured from this
            // moment.
            timer.lastNanos = System.nanoTime()
            timer.startNanos = timer.lastNanos
            timer.listener = StartupListener(timer, 1)
            getInstance().addListener(timer.listener)
        }
        val callbacks = com.google.firebase.messaging.i_2(this)
        primary = callbacks
        applicationContext.registerActivityLifecycleCallbacks(callbacks)
    }

    // The use cases' call form, as their callers name it: the outcome of the run.
    suspend operator fun invoke(): Outcome = runUseCase() as Outcome

    /**
     * Kinds 11 and 14 have their own branches, and every other kind runs the unregistered login.
     * Each branch returns its result unchanged after reporting any error to the ErrorTracker,
     * tagged with the use case's name.
     */
    suspend fun runUseCase(): Any {
        when (kind) {
            11 -> {
                val manager = primary as FollowedChannelsManager
                val member = manager.getCurrentSession()
                // Without a current session the service is never called. The NoMemberException
                // failure is reported like any fetch failure.
                val result: Any = if (member == null) {
                    Failure(NoMemberException())
                } else {
                    val service = manager.service as FollowedChannelsService
                    // The fetch runs on the service's own dispatcher, not the caller's.
                    withContext(service.dispatcher) {
                        service.fetchFollowedChannels(member)
                    }
                }
                val outcome = result as Outcome
                if (outcome is Failure) {
                    (secondary as ErrorTracker).trackError(outcome.error, emptyMap(), "GetFollowedChannelsUseCase")
                }
                return outcome
            }
            14 -> {
                val outcome = (primary as DataPreferencesManager).fetchDataPreferences() as Outcome
                if (outcome is Failure) {
                    (secondary as ErrorTracker).trackError(outcome.error, emptyMap(), "GetDataPreferencesUseCase")
                }
                return outcome
            }
            else -> {
                val result = ((primary as AccountManager).authApi as AccountApi).loginUnregistered() as LoginResult
                // Only error results carry a throwable to report. Any other result is returned
                // without tracking.
                val error: Throwable? = when (result) {
                    is LoginFailure -> result.error
                    is LoginError -> result.error
                    else -> null
                }
                error?.let {
                    (secondary as ErrorTracker).trackError(it, emptyMap(), "UnregisteredLoginUseCase")
                }
                return result
            }
        }
    }

    fun isEpisodeInProgress(episode: Episode): Boolean {
        // The matcher is checked first, so the player stream is not queried for an episode that is
        // not current. The result is true only when current player info exists and it is playing.
        return if (!(secondary as EpisodeMatcher).isCurrent(episode)) {
            false
        } else {
            val info = (primary as TrackPlayerInfoStream).current()
            return if (info == null) {
                false
            } else info.isPlaying
        }
    }

    override fun limitOccurrences(batch: ItemBatch) {
        val counts = secondary as LinkedHashMap<Any?, Int>
        // Counts restart with every batch, so the cap applies within one batch, not across
        // batches.
        counts.clear()
        val iterator = batch.items.iterator()
        while (iterator.hasNext()) {
            // Items are removed in place through the iterator, so the earliest items for a key
            // survive. For example, nine items sharing one key leave the first seven, and the
            // eighth and ninth are removed.
            val item = iterator.next()
            val key = (primary as KeySelector).keyOf(item)
            val count = counts[key] ?: 0
            // at most seven items per key are kept
            if (count == 7) {
                iterator.remove()
                continue
            }
            counts[key] = count + 1
        }
    }

    /**
     * Only ActivityNotFoundException is caught, and then it is logged, not rethrown. Uri.parse
     * does not validate the string, so a malformed URL is found only when no activity can take it.
     */
    fun openUrl(url: String) {
        try {
            val androidIntent = Intent("android.intent.action.VIEW")
            androidIntent.data = Uri.parse(url)
            (primary as Context).startActivity(androidIntent)
        } catch (e: ActivityNotFoundException) {
            val s = "Failed to open update activity: " + e.message
            (secondary as TaggedLogger).log(s)
        }
    }

    /**
     * Returns null when there is no file, the file does not exist, or reading fails. A failed read
     * also deletes the file, so the next read finds nothing.
     */
    fun readFromFile(): Any? {
        val file = primary as File?
        if (file == null) {
            return null
        }
        if (!file.exists()) {
            file.name
            return null
        }
        var result: Any? = null
        var stream: FileInputStream? = null
        var failed: Boolean
        try {
            stream = FileInputStream(file)
            result = (secondary as FileSerializer).read(stream)
            failed = false
        } catch (e: Exception) {
            file.name
            Log.getStackTraceString(e)
            failed = true
        } finally {
            com.bumptech.glide.e_2.d(stream)
        }
        // an unreadable file is discarded
        if (failed) {
            file.name
            file.delete()
        }
        return result
    }

    /**
     * A vote already held in the vote cache takes precedence. Only when none matches does the
     * track's own vote data decide, and that also needs a session with a member. Without either,
     * the result is NONE.
     */
    suspend fun resolveVoteDirection(track: Track?): VoteType {
        if (track == null) return VoteType.NONE
        val votes = ((secondary as TrackVoteManager).cache as VoteCache).store.items as Iterable<*>
        // The first cached update whose track id matches wins, in the cache's iteration order.
        val found = votes.firstOrNull {
            (it as TrackVoteUpdate).trackVote.track.id == track.id
        } as TrackVoteUpdate?
        val outcome: Outcome = Success(found)
        val item = outcome.valueOrNull() as TrackVoteUpdate?
        if (item != null) {
            // Ordinal 0 returns the vote's own type. Ordinal 1 returns NONE whatever type the
            // update carries. Any other ordinal throws.
            return when (item.voteUpdateType.ordinal) {
                0 -> item.trackVote.voteType
                1 -> VoteType.NONE
                else -> throw NoWhenBranchMatchedException()
            }
        }
        val session = (primary as MemberSessionManager).sessionState.value as MemberSession?
        if (session != null) {
            val member = session.member
            if (member != null) {
                // Membership is tested with the member id's string form.
                val memberId = member.id.toString()
                val trackVotes = track.trackVotes
                // Upvotes are tested before downvotes, so a member found in both sets resolves to
                // UP.
                if (trackVotes?.whoUpvoted?.mightContain(memberId) == true) return VoteType.UP
                if (trackVotes?.whoDownvoted?.mightContain(memberId) == true) return VoteType.DOWN
                return VoteType.NONE
            }
        }
        return VoteType.NONE
    }

    // The vote use cases hand on each vote they keep, so the direction read next is the member's
    // latest (the votes' cache is otherwise filled only by a load from the API).
    fun recordVote(update: TrackVoteUpdate) = (secondary as TrackVoteManager).record(update)

    /**
     * Called from appendLog while the mutex is held. A direct call elsewhere runs without that
     * lock.
     */
    @Throws(IOException::class)
    fun truncateLog() {
        val absolutePath = (primary as Context).filesDir.absolutePath
        val file = File(absolutePath, "aaLog.txt")
        val file2 = File(absolutePath, "tempLog.txt")
        val length = file.length()
        // Below 51200 bytes nothing happens. For example, a 60000-byte log gives toSkip 6000, and
        // the kept text follows the banner.
        if (length < 51200) {
            return
        }
        val toSkip = length / 10
        var inputStreamReader: InputStreamReader? = null
        var outputStreamWriter: OutputStreamWriter? = null
        try {
            // copyTo with overwrite set to false throws if the target exists, so any leftover temp
            // file is removed first.
            if (file2.exists()) {
                file2.delete()
            }
            file.copyTo(file2, false)
            val charset = Charsets.UTF_8
            // Once this runs, the log is empty until the copy back finishes. A failure after this
            // point leaves tempLog.txt in place holding the full earlier log.
            file.writeText("", charset)
            inputStreamReader = InputStreamReader(FileInputStream(file2), charset)
            outputStreamWriter = OutputStreamWriter(FileOutputStream(file), charset)
            // the oldest tenth of the log is dropped
            inputStreamReader.skip(toSkip)
            outputStreamWriter.write("************************************************\nlog truncated\n************************************************")
            outputStreamWriter.write("\n")
            val buffer = CharArray(4096)
            while (true) {
                val count = inputStreamReader.read(buffer, 0, 4096)
                if (count <= 0) {
                    break
                }
                outputStreamWriter.write(buffer, 0, count)
            }
            inputStreamReader.close()
            // Nulled after closing so that the catch does not close it again if a later step
            // throws.
            inputStreamReader = null
            outputStreamWriter.close()
            outputStreamWriter = null
            // The temp file is deleted only after a complete copy back.
            file2.delete()
        } catch (th: Throwable) {
            inputStreamReader?.close()
            outputStreamWriter?.close()
            throw th
        }
    }

    /**
     * Failures are logged and never reach the caller. primary must be a non-null File here, unlike
     * readFromFile, which accepts null.
     */
    fun writeToFile(value: Any?) {
        val file = primary as File
        var fileOutputStream: FileOutputStream? = null
        var failed = false
        try {
            // A false result from this check raises an IOException, which the catch below handles
            // like any write failure.
            if (!com.bumptech.glide.d_2.d(file)) {
                throw IOException("Cannot create parent directory!")
            }
            fileOutputStream = FileOutputStream(file)
            (secondary as FileSerializer).write(fileOutputStream, value)
        } catch (e: Exception) {
            file.name
            Log.getStackTraceString(e)
            failed = true
        } finally {
            com.bumptech.glide.e_2.d(fileOutputStream)
        }
        // a partly written file is discarded
        if (failed) {
            file.name
            file.delete()
        }
    }

    /**
     * Holds the process-wide kind-0 instance whose list collects startup listeners.
     */
    companion object {
        @Volatile
        @JvmField
        var instance: ProviderFactory? = null

        @JvmStatic
        fun getInstance(): ProviderFactory {
            // Double-checked creation on the companion: @Volatile makes a finished instance
            // visible to other threads, and the second test inside the lock keeps a single
            // instance. Because instance is a public var, it can also be replaced from outside.
            return instance ?: synchronized(this) {
                instance ?: ProviderFactory(0).also { instance = it }
            }
        }
    }
}
