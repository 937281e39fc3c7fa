/*
 * Bundles many small roles into one class: each constructor sets an integer kind and fills up to
 * three untyped slots (primary, secondary, tertiary), and each method casts those slots to the
 * types its role expects. A method therefore works only on an instance built by the matching
 * constructor; called on any other instance it fails with a ClassCastException or reads a null
 * slot. The roles span injection providers chosen by kind in get(), Room queries on the dependency
 * table, a Glide fetch callback, HTTP header logging, bottom-sheet window insets, a per-class
 * serializer cache, installation-file persistence, in-app message storage and small use cases that
 * report failures to the error tracker. Most methods keep no state beyond the slots; the
 * installation file, the in-app cache and the delegated value are the ones that write back into
 * them.
 */
package app.di2

import app.follow.AccountManager
import app.follow.AuthError as AuthFailure
import app.follow.AuthResult
import app.follow.MemberSessionManager
import engine.EngineEvents
import account.IsUserLoggedInUseCase as SessionUseCase
import androidx.activity.result.ActivityResultRegistryOwner as ResultHost
import ads.AudioAdsManager
import app.analytics.ErrorTracker as CrashAnalytics
import reporting.CrashReports
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.network3.NetworkSettingsHolder as ApiRepository
import api.trackvotes.CombinedApi as ApiService
import auth.AuthService
import auth.signin.SocialLoginInfo
import billing.BillingClientWrapper
import billing.BillingRepository
import serializercache.ParametrizedEntry as CacheEntry
import cache.ClassValueStore
import serializercache.ParametrizedCache as SerializerCache
import cache.SoftHolder
import serializercache.TypeKey
import callback.LauncherHolder
import callback.LoginResultCallback
import com.google.common.collect.ImmutableList as ImmutableSnapshot
import com.obrezo.domain.member.ThirdPartyAuthIntention
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.result.Failure as DataError
import result.Outcome as DataResult
import billing.BillingClient as EventBus
import de.hafas.slidinguppanel.SlidingUpPanelLayout.PanelState
import common.PanelStateEvent
import com.google.firebase.FirebaseApp as AppInstance
import com.clevertap.android.sdk.cryption.AESCrypt as StringCipher
import app.curator.CuratorRepository
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.load.engine.SourceGenerator as SourceLoader
import format.EntryFormatter
import com.microsoft.appcenter.ingestion.models.LogContainer as EntryList
import com.clevertap.android.sdk.login.IdentitySet
import com.clevertap.android.sdk.login.IdentityRepo as IdentityStore
import com.clevertap.android.sdk.inapp.store.preference.StoreRegistry as InAppStoreHolder
import javax.inject.Provider as ValueProvider
import app.premium.ui.PurchaseUpdateHandler
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import com.google.firebase.installations.local.PersistedInstallationEntry as InstallationEntry
import com.clevertap.android.sdk.Logger as ConsoleLogger
import com.microsoft.appcenter.utils.AppCenterLog as HttpLog
import com.microsoft.appcenter.http.HttpUtils as HeaderMasks
import com.microsoft.appcenter.http.HttpClient.CallTemplate as RequestListener
import app.playback2.AndroidBuildInfo as UserAgent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import password.PasswordService
import password.ResetFailure
import password.ResetResult
import player.ExpansionCheck
import app.playback4.PlayerContextWatcher as PlayerStateObserver
import app.player.monitor.PlayerInfoStreams as TrackPlayerInfoStream
import kotlinx.serialization.KSerializer as TypeSerializer
import app.network.AppSettingsRepository
import com.google.android.material.internal.ViewUtils as LayoutDirection
import com.google.android.material.internal.ViewUtils.RelativePadding
import sheet.SheetInsetsCallback
import state.StateOwner
import state.StatePolicies
import state.StateValue
import androidx.room.RoomDatabase as Database
import androidx.room.RoomSQLiteQuery as RoomQuery
import support.DefaultsFactory
import support.ViewOwner
import update.Updater
import app.usage2.UsageTracker as AppUsageProvider
import util.EnumSupport
import com.clevertap.android.sdk.Utils as ArrayUtils
import com.clevertap.android.sdk.Constants
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KType

/**
 * Each interface here is meaningful only for the kinds whose constructor put the matching objects
 * in the slots it reads; nothing checks kind before a cast.
 */
class SessionCoordinator :
    IdentityStore,
    com.bumptech.glide.load.data.DataFetcher.DataCallback<Any?>,
    RequestListener,
    InsetsListener,
    ValueProvider<Any>,
    SerializerCache {

    /**
     * Read only by the single-argument constructor and by get(); every other method relies on what
     * the slots hold, not on this number.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on the constructor: a hash set, a database, an identity set, a lazily built
     * File, a callback or a repository, among others.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Usually the collaborator or the state the role reads: a provider, a config, a MutableState,
     * a source loader, a tracker.
     */
    @JvmField
    var secondary: Any? = null

    // Only the component's two-binding form sets this: its second binding.
    @JvmField
    var tertiary: Any? = null

    /**
     * failAll casts primary to HashSet, so it needs an instance built here with any kind but 12,
     * which leaves primary null.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Every kind except 12 starts with an empty set
        when (kind) {
            12 -> {}
            else -> primary = HashSet<Any>()
        }
    }

    /**
     * Generic form: the caller chooses the kind and the two values, and tertiary stays null;
     * callbacks such as onDataReady expect LoadData in primary and the source loader in secondary.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    // Same as above, with the two values stored the other way round
    constructor(kind: Int, first: Any?, second: Any?, swapped: Boolean) {
        this.kind = kind
        secondary = first
        primary = second
    }

    /**
     * getCurrentState reads the MutableState built here, so a read inside a Compose composition
     * registers that composition to be notified when the value is replaced.
     */
    constructor(owner: StateOwner, value: StateValue) {
        kind = 4
        primary = owner
        secondary = mutableStateOf(value, StatePolicies.standard)
    }

    /**
     * Use-case form for fetchCuratorPlaylists: the repository does the work and the tracker
     * receives its failures.
     */
    constructor(repository: CuratorRepository, crashAnalytics: CrashAnalytics) {
        kind = 14
        primary = repository
        secondary = crashAnalytics
    }

    /**
     * Use-case form for requestPasswordReset and resetPassword.
     */
    constructor(passwordService: PasswordService, crashAnalytics: CrashAnalytics) {
        kind = 16
        primary = passwordService
        secondary = crashAnalytics
    }

    /**
     * Serializer-cache form read by lookup: primary computes a serializer on a miss, and the
     * ClassValueStore keeps one entry holder per class.
     */
    constructor(compute: (KClass<Any>, List<KType>) -> TypeSerializer<*>?) {
        kind = 26
        primary = compute
        secondary = ClassValueStore()
    }

    /**
     * launchLogin casts primary to ActivityResultRegistryOwner, which a FragmentActivity is, so
     * this form is the one that can start a login.
     */
    constructor(activity: androidx.fragment.app.FragmentActivity, callbackManager: com.facebook.internal.CallbackManagerImpl) {
        kind = 13
        primary = activity
        secondary = callbackManager
    }

    /**
     * Identity form read by containsIdentity and getIdentitySet: it starts from the legacy
     * identity keys and logs the chosen set under the ON_USER_LOGIN tag through config.f.
     */
    constructor(config: CleverTapInstanceConfig) {
        kind = 5
        secondary = config
        primary = IdentitySet(Constants.LEGACY_IDENTITY_KEYS)
        config.f(
            "ON_USER_LOGIN",
            "LegacyIdentityRepo Setting the default IdentitySet[" + (primary as IdentitySet) + "]",
        )
    }

    /**
     * Use-case form for reAuthenticateSocial, which reaches the auth service through the account
     * manager.
     */
    constructor(accountManager: AccountManager, crashAnalytics: CrashAnalytics) {
        kind = 27
        primary = accountManager
        secondary = crashAnalytics
    }

    // The component's form: the module, then the two bindings get() reads.
    constructor(module: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        primary = module
        secondary = first
        tertiary = second
    }

    /**
     * Only secondary is set, with primary left null; getDelegatedValue reads secondary directly.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        secondary = value
    }

    /**
     * Pairs the owner with a fresh defaults object from DefaultsFactory, built once per instance.
     */
    constructor(owner: ViewOwner) {
        kind = 2
        val defaults = DefaultsFactory.create()
        primary = owner
        secondary = defaults
    }

    /**
     * The stream in primary is kept, while invoke reads only the observer in secondary.
     */
    constructor(trackPlayerInfoStream: TrackPlayerInfoStream, observer: PlayerStateObserver) {
        kind = 3
        primary = trackPlayerInfoStream
        secondary = observer
    }

    // Kind 3 is the show screen's current-episode lookup: the episode of the show context the
    // player holds, or null while it plays anything else.
    operator fun invoke(): app.schedule.Episode? =
        ((secondary as PlayerStateObserver).invoke() as? app.player.monitor.ShowEpisodePlayerContext)?.episode

    /**
     * Room form: getDependentWorkIds and hasNoPrerequisites run their queries on primary, and a
     * DependencyAdapter for the same database is held in secondary.
     */
    constructor(database: Database) {
        kind = 0
        primary = database
        secondary = DependencyAdapter(database, 0)
    }

    /**
     * Tests the key against the identity set's keys with matchesAny, logs the key and the outcome
     * under ON_USER_LOGIN, and returns that outcome.
     */
    override fun containsIdentity(key: String): Boolean {
        val isIdentity = ArrayUtils.matchesAny((primary as IdentitySet).keys, key)
        val message = "isIdentity [Key: $key , Value: $isIdentity]"
        (secondary as CleverTapInstanceConfig).f("ON_USER_LOGIN", message)
        return isIdentity
    }

    override fun getIdentitySet(): IdentitySet {
        return primary as IdentitySet
    }

    /**
     * The identity check against loader.loadingData drops failures from a fetch that the loader
     * has already replaced, so only the load in progress is reported as failed.
     */
    override fun onLoadFailed(e: Exception) {
        val loader = secondary as SourceLoader
        val loadData = primary as LoadData
        val current = loader.loadingData
        if (current != null && current === loadData) {
            val fetcher = loadData.fetcher
            loader.callback.onFetchFailed(loader.originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    /**
     * Looks up the serializer for a class plus its type arguments, computing and storing it on a
     * miss; failures are stored as a failed Result, so an error is reported again without
     * recomputing. For example, a first lookup of List with [String] runs primary and stores the
     * result under one TypeKey list, and a second identical lookup returns that stored Result.
     */
    override fun lookup(key: KClass<Any>, types: List<KType>): Result<TypeSerializer<*>?> {
        val holder = (secondary as ClassValueStore).get(key.java) as SoftHolder
        val cached = holder.reference.get()
        // The entry sits behind a soft reference; once the collector clears it, getOrSet installs
        // a new empty CacheEntry and every type list for that class is computed again.
        val entry = (cached ?: holder.getOrSet { CacheEntry() }) as CacheEntry
        val typeKeys = types.map { TypeKey(it) }
        val serializers = entry.serializers
        var result = serializers[typeKeys]
        if (result == null) {
            @Suppress("UNCHECKED_CAST")
            val computed = runCatching {
                (primary as (KClass<Any>, List<KType>) -> TypeSerializer<*>?).invoke(key, types)
            }
            // putIfAbsent decides races: when two threads compute the same key, the value stored
            // first is returned to both, and the other result is discarded.
            result = serializers.putIfAbsent(typeKeys, computed) ?: computed
        }
        @Suppress("UNCHECKED_CAST")
        return result as Result<TypeSerializer<*>?>
    }

    /**
     * Does nothing unless the log level is at most 2; it logs the URL, then a copy of the headers
     * with secrets masked, so the map that is actually sent is never altered.
     */
    override fun onBeforeCalling(url: URL, headers: Map<String, String>) {
        if (HttpLog.level <= 2) {
            HttpLog.debug("Calling $url...")
            val headersCopy = HashMap(headers)
            // API keys and tickets are masked before the headers are logged
            val apiKey = headersCopy["apikey"]
            if (apiKey != null) {
                val masked = StringBuilder()
                // Rebuilds the key piece by piece: text before each match is kept, the match
                // itself becomes "-***" followed by its first group, and any text after the last
                // match is appended once the loop ends.
                val matcher = HeaderMasks.apiKeyPattern.matcher(apiKey)
                var i = 0
                while (matcher.find()) {
                    masked.append(apiKey.substring(i, matcher.start()))
                    masked.append("-***")
                    masked.append(matcher.group(1))
                    i = matcher.end()
                }
                if (i < apiKey.length) {
                    masked.append(apiKey.substring(i))
                }
                headersCopy["apikey"] = masked.toString()
            }
            val tickets = headersCopy["Tickets"]
            if (tickets != null) {
                // Each ticket match is replaced whole with ":***" before the copy is logged.
                headersCopy["Tickets"] = HeaderMasks.ticketPattern.matcher(tickets).replaceAll(":***")
            }
            HttpLog.debug("Headers: $headersCopy")
        }
    }

    /**
     * Uses the same staleness check as onLoadFailed. Non-null data whose data source the
     * disk-cache strategy accepts is parked in dataToCache, and reschedule lets it be written to
     * the cache first. Null data, or data the strategy rejects, goes straight to onFetchReady with
     * the source key.
     */
    override fun onDataReady(data: Any?) {
        val loader = secondary as SourceLoader
        val loadData = primary as LoadData
        val current = loader.loadingData
        if (current != null && current === loadData) {
            val strategy = loader.helper.diskCacheStrategy
            if (data != null && strategy.isDataCacheable(loadData.fetcher.dataSource)) {
                loader.dataToCache = data
                loader.callback.reschedule()
            } else {
                val fetcher = loadData.fetcher
                loader.callback.onFetchReady(loadData.sourceKey, data, fetcher, fetcher.dataSource, loader.originalKey)
            }
        }
    }

    /**
     * Joins the formatted log entries, each followed by a newline; with no logs the body is an
     * empty string.
     */
    @Throws(JSONException::class)
    override fun buildRequestBody(): String {
        val builder = StringBuilder()
        for (entry in (secondary as EntryList).logs) {
            builder.append(EntryFormatter.format(entry))
            builder.append('\n')
        }
        return builder.toString()
    }

    // The provided value depends on the kind
    override fun get(): Any {
        // Every call asks the providers again, so whether values are shared depends on those
        // providers and not on this method.
        return when (kind) {
            // Kind 27 uses both bindings from the component form: the engine events object gets
            // the first provider's value and the session manager from tertiary.
            27 -> EngineEvents(
                (secondary as javax.inject.Provider<*>).get(),
                (tertiary as javax.inject.Provider<*>).get() as MemberSessionManager
            )
            17 -> (secondary as ValueProvider<*>).get() as AppUsageProvider
            18 -> (secondary as ValueProvider<*>).get() as AudioAdsManager
            // Kinds 19, 21 and 22 wrap the provided value in a new object on each call, while the
            // other single-provider kinds return the value as provided.
            19 -> {
                val billingClient = (secondary as ValueProvider<*>).get() as BillingClientWrapper
                BillingRepository(billingClient)
            }
            20 -> (secondary as ValueProvider<*>).get() as EventBus
            21 -> {
                val memberSessionManager = (secondary as ValueProvider<*>).get() as MemberSessionManager
                SessionUseCase(memberSessionManager)
            }
            22 -> {
                val apiService = (secondary as ValueProvider<*>).get() as ApiService
                ApiRepository(apiService)
            }
            23 -> (secondary as ValueProvider<*>).get() as AppSettingsRepository
            24 -> (secondary as ValueProvider<*>).get() as Updater
            // The purchases listener that the Play billing client is built with (FeedFactory kind 27):
            // the app's Moshi reads each purchase's payload, and the results go on the state stream.
            26 -> PurchaseUpdateHandler(
                (secondary as ValueProvider<*>).get() as com.squareup.moshi.Moshi,
                (tertiary as ValueProvider<*>).get() as app.state.StateStream
            )
            else -> {
                // Any kind not listed above ends here, so its secondary must provide a Context;
                // the result wraps the WebView default user agent for that context.
                val context = (secondary as ValueProvider<*>).get() as Context
                val defaultUserAgent = WebSettings.getDefaultUserAgent(context)
                UserAgent(defaultUserAgent)
            }
        }
    }

    /**
     * Holds this instance's monitor, so concurrent additions do not interleave. A malformed
     * element is logged and skipped, and the rest are still added. Because getInAppMessages
     * returns the store's cached array, the additions change that cache in place before the whole
     * array is stored. With no store, the additions go into a throwaway array and are lost.
     */
    @Throws(JSONException::class)
    fun addInAppNotifications(jsonArray: JSONArray) {
        synchronized(this) {
            val inApps = getInAppMessages()
            val length = jsonArray.length()
            for (i in 0 until length) {
                try {
                    inApps.put(jsonArray.getJSONObject(i))
                } catch (e: Exception) {
                    ConsoleLogger.v(
                        (primary as CleverTapInstanceConfig).a,
                        "InAppController: Malformed InApp notification: " + e.message,
                    )
                }
            }
            val store = (secondary as InAppStoreHolder).inAppStore
            store?.storeInApps(inApps)
        }
    }

    /**
     * Double-checked lazy initialisation: the file path is built once under the lock, and later
     * calls skip the lock. The name embeds the app's persistence key, giving one file per app
     * instance, and checkNotDeleted runs before the app's context is used.
     */
    fun getInstallationFile(): File {
        if ((primary as File?) == null) {
            synchronized(this) {
                if ((primary as File?) == null) {
                    val app = secondary as AppInstance
                    app.checkNotDeleted()
                    val filesDir = app.applicationContext.filesDir
                    val name = "PersistedInstallation." + (secondary as AppInstance).persistenceKey + ".json"
                    primary = File(filesDir, name)
                }
            }
        }
        return primary as File
    }

    /**
     * Returns the work ids listed as depending on the given prerequisite, in cursor order. A null
     * id binds SQL NULL, which no "=" comparison matches, so the list comes back empty.
     */
    fun getDependentWorkIds(prerequisiteId: String?): ArrayList<String?> {
        val statement = RoomQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (prerequisiteId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, prerequisiteId)
        }
        val database = primary as Database
        // Room refuses this query on the main thread unless the database allows it, so callers
        // must run it in the background.
        database.assertNotMainThread()
        val cursor = androidx.room.util.DBUtil.query(database, statement, false)
        return try {
            // The cursor's row count sizes the list, and a NULL work_spec_id is kept as a null
            // entry rather than skipped.
            val workIds = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                workIds.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            workIds
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Padding is always rebuilt from the saved relativePadding plus the current insets, never from
     * the view's current padding, so repeated inset passes do not add up. For example, a start
     * padding of 16 and a left inset of 24 in a left-to-right layout give a left padding of 40
     * when behavior.p is set; in right-to-left the end value is used on the left instead.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val relativePadding = secondary as RelativePadding
        val start = relativePadding.start
        val callback = primary as SheetInsetsCallback
        val impl = insets.impl
        val systemBars = impl.getInsets(7)
        val mandatoryGestures = impl.getInsets(32)
        val insetTop = systemBars.top
        val behavior = callback.behavior as BottomSheetBehavior<*>
        behavior.w = insetTop
        val isRtl = LayoutDirection.isLayoutRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val padBottom = behavior.o
        // With behavior.o set, the bottom window inset is stored in behavior.v and added to the
        // saved bottom padding; otherwise the view keeps its current bottom padding.
        if (padBottom) {
            val insetBottom = insets.systemWindowInsetBottom
            behavior.v = insetBottom
            paddingBottom = insetBottom + relativePadding.bottom
        }
        val end = relativePadding.end
        val left = systemBars.left
        if (behavior.p) {
            paddingLeft = (if (isRtl) end else start) + left
        }
        val right = systemBars.right
        if (behavior.q) {
            paddingRight = (if (!isRtl) end else start) + right
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are written only when they differ, and the layout params are reassigned only if
        // one changed, so an unchanged pass requests no extra layout.
        var changed = false
        if (behavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            changed = true
        }
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            changed = true
        }
        if (behavior.u && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top
            changed = true
        }
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val handleGestureInsets = callback.handleGestureInsets
        if (handleGestureInsets) {
            behavior.m = mandatoryGestures.bottom
        }
        // behavior.I() is called only when bottom padding or gesture insets were applied on this
        // pass; the insets are returned unconsumed, so child views still receive them.
        if (padBottom || handleGestureInsets) {
            behavior.I()
        }
        return insets
    }

    /**
     * Reads the MutableState that the kind-4 constructor built.
     */
    fun getCurrentState(): StateValue {
        return (secondary as MutableState<*>).value as StateValue
    }

    @Throws(JSONException::class)
    fun getInAppMessages(): JSONArray {
        val store = (secondary as InAppStoreHolder).inAppStore ?: return JSONArray()
        var cached = store.cachedInApps
        if (cached == null) {
            val stored = store.prefs.readString("inApp", "")
            cached = if (stored != null && !stored.isBlank()) {
                val cryptHandler = store.cryptHandler
                JSONArray((cryptHandler.cipher as StringCipher).decrypt(stored, cryptHandler.accountId as String))
            } else {
                JSONArray()
            }
            store.cachedInApps = cached
        }
        return cached
    }

    /**
     * The property is ignored; every delegated read returns secondary as it is.
     */
    fun getDelegatedValue(property: KProperty<*>): Any? {
        return secondary
    }

    /**
     * Counts dependency rows for this work spec whose prerequisite has a state other than 2, and
     * returns true when that count is zero. For example, with two prerequisites, one in state 2
     * and one in another state, the count is 1 and the result is false. A null id matches no rows,
     * so the result is true.
     */
    fun hasNoPrerequisites(workSpecId: String?): Boolean {
        val statement = RoomQuery.acquire(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)",
        )
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        val database = primary as Database
        database.assertNotMainThread()
        val cursor = androidx.room.util.DBUtil.query(database, statement, false)
        try {
            // COUNT(*) always yields a row, so the false branch runs only if the cursor holds no
            // rows at all.
            return if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * The status is saved as its ordinal, which readInstallation maps back. The JSON goes to a
     * temp file in the same files directory and is renamed onto the installation file, so a reader
     * sees either the old file or the whole new one. JSON and IO failures, including a failed
     * rename, are caught here, and the caller gets no error.
     */
    fun persistInstallation(installation: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", installation.fid)
            json.put("Status", EnumSupport.ordinal(installation.status))
            json.put("AuthToken", installation.authToken)
            json.put("RefreshToken", installation.refreshToken)
            json.put("TokenCreationEpochInSecs", installation.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", installation.expiresInSecs)
            json.put("FisError", installation.fisError)
            val app = secondary as AppInstance
            app.checkNotDeleted()
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.filesDir)
            val stream = FileOutputStream(tempFile)
            stream.use { it.write(json.toString().toByteArray(charset("UTF-8"))) }
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Posts an expanded panel event only when the check agrees; otherwise it posts nothing.
     */
    suspend fun checkExpandedState() {
        if ((primary as ExpansionCheck).shouldExpand()) {
            (secondary as EventBus).post(PanelStateEvent(PanelState.EXPANDED))
        }
    }

    /**
     * The repository's result is returned unchanged. A failure is also reported with the slug and
     * the page as strings, so the report shows which request failed.
     */
    suspend fun fetchCuratorPlaylists(curatorSlug: String, page: Int): DataResult {
        val result = (primary as CuratorRepository).getCuratorPlaylists(curatorSlug, page)
        if (result is DataError) {
            val error = result.error
            val crashAnalytics = secondary as CrashAnalytics
            crashAnalytics.trackError(
                error,
                mapOf("curatorSlug" to curatorSlug, "page" to page.toString()),
                "GetCuratorPlaylistsUseCase",
            )
        }
        return result
    }

    /**
     * The service result is returned as it is, and only a ResetFailure is recorded, tagged with
     * the use-case name.
     */
    suspend fun requestPasswordReset(email: String): ResetResult {
        val result = (primary as PasswordService).requestReset(email)
        if (result is ResetFailure) {
            CrashReports.record(secondary as CrashAnalytics, result.error, "RequestResetPasswordUseCase")
        }
        return result
    }

    // The reset screen's form of the request: sent or failed, as the screen's states name them.
    suspend fun resetPassword(email: String): result.UnifiedState =
        when (val reset = requestPasswordReset(email)) {
            is ResetFailure -> result.UnifiedState.Failure(reset.error)
            else -> result.UnifiedState.Success
        }

    /**
     * Passes the provider, user id and token secret from the credentials along with the intention,
     * and null in the fifth position. The result is returned unchanged, and a failure is recorded
     * first.
     */
    suspend fun reAuthenticateSocial(credentials: SocialLoginInfo, intention: ThirdPartyAuthIntention): AuthResult {
        val accessToken = credentials.accessToken
        val result = ((primary as AccountManager).authService as AuthService).reAuthenticate(
            accessToken,
            credentials.provider,
            credentials.userId,
            credentials.tokenSecret,
            null,
            intention,
        )
        if (result is AuthFailure) {
            CrashReports.record(secondary as CrashAnalytics, result.error, "SocialReAuthUseCase")
        }
        return result
    }

    /**
     * Clears secondary, then copies the session set and empties it before any session is notified.
     * A session that changes the set from inside onError therefore cannot disturb the loop. The
     * flag picks the code passed to onError, 1 or 3, and an empty set notifies nothing.
     */
    fun failAll(exception: Exception, fromMediaDrm: Boolean) {
        secondary = null
        val sessions = primary as HashSet<*>
        val snapshot = ImmutableSnapshot.copyOf(sessions)
        sessions.clear()
        val iterator = snapshot.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as com.google.android.exoplayer2.drm.DefaultDrmSession
            session.onError(exception, if (fromMediaDrm) 1 else 3)
        }
    }

    fun readInstallation(): InstallationEntry {
        // Reads the whole file in 16384-byte chunks. A missing file or unparsable JSON becomes an
        // empty object, so every field falls back to its default: null strings, zero numbers and
        // status ordinal 0.
        val buffer = ByteArrayOutputStream()
        val chunk = ByteArray(16384)
        val json = try {
            FileInputStream(getInstallationFile()).use { input ->
                while (true) {
                    val read = input.read(chunk, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    buffer.write(chunk, 0, read)
                }
                JSONObject(buffer.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val statusOrdinal = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // An ordinal outside the array returned by EnumSupport.values throws
        // ArrayIndexOutOfBoundsException, so a corrupted status fails here and does not fall back
        // to a default.
        val status = EnumSupport.values(5)[statusOrdinal]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (status == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
    }

    /**
     * Stores the value and invokes the callback in primary only when the new value is not equal to
     * the current one; assigning an equal value fires nothing.
     */
    fun setDelegatedValue(property: KProperty<*>, value: Any?) {
        if (secondary != value) {
            secondary = value
            (primary as Function0<*>).invoke()
        }
    }

    /**
     * Registers a fresh result launcher under a fixed key on every call and launches the intent
     * straight away. The holder gets the launcher before the launch, so the callback built with
     * that holder can refer to it when the result comes back.
     */
    fun launchLogin(intent: Intent) {
        val holder = LauncherHolder(8, false)
        val launcher = (primary as ResultHost).activityResultRegistry
            .register("facebook-login", androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), LoginResultCallback(12, this, holder))
        holder.launcher = launcher
        launcher.launch(intent)
    }

    // The Facebook launcher of the first commit starts the login under this name.
    fun startActivityForResult(intent: Intent) = launchLogin(intent)
}
