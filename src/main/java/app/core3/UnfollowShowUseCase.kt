/*
 * Bundles several unrelated roles into one class. The integer kind chooses the role an instance
 * plays, and the two untyped slots primary and secondary hold that role's collaborators. Each
 * constructor fixes kind and fills the slots, and each method casts the slots to the types its
 * role expects, so calling a method on an instance built by a constructor for another role fails
 * with a ClassCastException. Roles include follow, unfollow and re-authentication calls that
 * report failures to crash analytics and then return the result, an identity key repository, media
 * controller callback bookkeeping, media source event forwarding, caption track setup, a cached
 * key digest, dependency providers and a one-field BSON parser. Only constructors write the slots;
 * methods only read them or the objects they hold.
 */
package app.core3

import ads.AudioAdsManager
import app.analytics.ErrorTracker as CrashAnalytics
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadata
import android.media.session.MediaController
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.f_2
import android.support.v4.media.session.g_2
import android.support.v4.media.session.h_2
import android.support.v4.media.session.k_2
import android.support.v4.media.session.l_2
import android.support.v4.media.session.m_2
import android.support.v4.media.session.n_2
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.cardview.widget.CardView
import androidx.mediarouter.app.q_2
import appcontext.ResourceProvider
import com.microsoft.appcenter.utils.AppCenterLog as AppLog
import app.usage.AppUsageTracker as AppUsageRepository
import auth.SocialCredentials
import authapi.AuthApi
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import app.migration.DecodeException as BsonException
import app.migration.DataPreferences as BsonType
import callbacks.RegistryCallback
import com.google.android.exoplayer2.extractor.CeaUtil
import client.ApiRepository
import com.obrezo.domain.member.ThirdPartyAuthIntention
import com.obrezo.framework.storage.performanceEvents.PerformanceEventsDatabase
import com.clevertap.android.sdk.CleverTapInstanceConfig
import bus.AppBus as EventBus
import app.result.Failure
import result.Outcome
import com.clevertap.android.sdk.Constants
import com.clevertap.android.sdk.DeviceInfo
import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.StorageHelper
import androidx.room.Room as DatabaseFactory
import app.network3.NetworkSettingsWrapper as RemoteDataSource
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator.PoolableDigestContainer
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import events.EventTask
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.TrackOutput
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import kotlin.Function1 as Computation
import androidx.core.graphics.Insets
import com.microsoft.appcenter.http.HttpClient.CallTemplate
import com.clevertap.android.sdk.login.IdentityRepo
import com.clevertap.android.sdk.login.IdentitySet
import com.bumptech.glide.util.ExceptionPassthroughInputStream
import com.bumptech.glide.util.Util
import com.bumptech.glide.util.LruCache
import javax.inject.Provider
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import di.KeepScreenOnHolder as KeepScreenOnUseCase
import com.bumptech.glide.load.Key
import kotlin.reflect.KClass
import lambda.IndexedLambda
import androidx.compose.ui.node.DepthSortedSet
import logging.Logger2 as Logger
import com.microsoft.appcenter.ingestion.models.Model
import com.microsoft.appcenter.ingestion.models.LogContainer
import manager.AccountManager
import manager.CallResult
import manager.ErrorResult
import app.follow.FollowItemSync as FollowedShowsManager
import androidx.compose.ui.node.DepthSortedSet.NodeSet
import androidx.compose.ui.node.LayoutNode
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer
import app.prefs.RemoteDataSource as Persistence
import app.prefs.StorageDelegate as PersistenceStore
import platform.ClassValueCompat
import player.DrmEventTask
import com.google.android.exoplayer2.Format
import player.LoadErrorTask
import player.LoadEventTask
import com.google.android.exoplayer2.MediaSourceList.MediaSourceHolder
import com.google.android.exoplayer2.MediaSourceList
import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator.DigestFactory
import com.bumptech.glide.util.pool.FactoryPools.FactoryPool
import registry.Registry
import reporting.reportError
import app.quality.KeepScreenOnNotifier as KeepScreenOnRepository
import serialcache.CacheEntry
import serialcache.ClassCache
import serialcache.ClassValueMap
import serialcache.LazyEntry
import kotlinx.serialization.KSerializer as Serializer
import api.trackvotes.CombinedApi as ApiService
import app.schedule.Show
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId as PeriodId
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator
import app.usage2.UsageTracker as AppUsageProvider
import com.google.android.exoplayer2.util.Assertions
import app.clock.HandlerWrapper as EventHandler
import util.IntEventTask
import com.google.android.exoplayer2.util.ParsableByteArray
import com.clevertap.android.sdk.validation.ValidationResultStack

class UnfollowShowUseCase : IdentityRepo, MediaSourceEventListener, DrmSessionEventListener, CallTemplate,
    DecodeCallbacks, Provider<Any>, ClassCache {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * Main collaborator of the chosen role, for example the followed-shows manager for kind 3, the
     * account manager for kind 27, the instance config for kind 5, the media source holder for
     * event forwarding, or the digest LruCache for kind 8.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second collaborator, for example crash analytics for kinds 3 and 27, the active IdentitySet
     * for kind 5, the registered-callback map for kind 11, the caption TrackOutput array for kind
     * 14, or the wrapped Provider for the kinds that get() handles.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Generic constructor that takes secondary before primary. Roles whose slots are filled from
     * outside, such as the provider wrappers, media source event forwarding and the file helpers,
     * can only be built through this constructor or the four-argument form.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Same as the three-argument constructor but with primary first; flag is not stored, so it
     * only tells the two signatures apart.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Parses a single-field BSON document: 4-byte length, type byte, 6-byte key, value, terminator.
    @Throws(BsonException::class)
    constructor(rawData: ByteArray) {
        // Kind 16 marks a parsed document; afterwards primary holds the value type and secondary
        // the raw value bytes.
        kind = 16
        // Eleven bytes is the smallest layout that reaches the value: 4 length bytes, 1 type byte
        // and the 6 key bytes at offsets 5 to 10.
        if (rawData.size < 11) {
            throw BsonException("Not enough bytes of data, expected >11, but got ${rawData.size}.", 0)
        }
        // The length header must match the array exactly, so a truncated or padded buffer is
        // rejected before any field is read; a 20-byte array, for example, must begin with the
        // bytes 0x14 0x00 0x00 0x00.
        val declaredLength = readUInt32(rawData)
        if (declaredLength != rawData.size.toLong()) {
            throw BsonException(
                "BSON document length mismatch: have ${rawData.size} bytes, but document specifies $declaredLength bytes.",
                0
            )
        }
        // Only four type codes are accepted. Any other byte is reported in unsigned hex with error
        // code 0, while the later size mismatches use code 1.
        val type = when (rawData[4].toInt()) {
            8 -> BsonType.BOOLEAN
            2 -> BsonType.STRING
            18 -> BsonType.INT64
            1 -> BsonType.DOUBLE
            else -> throw BsonException("Unknown data type 0x" + (rawData[4].toInt() and 0xff).toString(16), 0)
        }
        primary = type
        // Strings carry an extra 4-byte length prefix after the key and a null terminator before
        // the document's own terminator, so their value starts at offset 15 and stops two bytes
        // early. Other types start at 11 and stop one byte early, so a 20-byte non-string document
        // yields the slice 11 until 19, which is 8 bytes.
        val endPadding = if (type == BsonType.STRING) 2 else 1
        val value = rawData.sliceArray((if (type != BsonType.STRING) 0 else 4) + 11 until rawData.size - endPadding)
        secondary = value
        val byteSize = type.byteSize
        // A type with a fixed byteSize must match it exactly; a type without one falls through,
        // and only STRING gets a further check.
        if (byteSize != null) {
            if (value.size != byteSize) {
                throw BsonException("Expected $byteSize for $type but got ${value.size}", 1)
            }
        } else if (type == BsonType.STRING) {
            // The string's length prefix counts its null terminator, so it must be one more than
            // the sliced value: for "ab" the document is 19 bytes, the slice 15 until 17 gives 2
            // bytes, and the prefix must read 3.
            val stringLength = readUInt32(rawData.sliceArray(11 until 15))
            if (stringLength != value.size + 1L) {
                throw BsonException("Expected STRING of $stringLength bytes but got ${value.size}.", 1)
            }
        }
    }

    /**
     * Builds the roles whose collaborators are created right here. Kind 13 leaves both slots null,
     * and any kind not listed gets the two font families.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                // Kind 4 keeps two depth-sorted node sets, which hasPendingEntries, evictFromCache
                // and containsEntry read.
                primary = DepthSortedSet(2)
                secondary = DepthSortedSet(2)
            }
            7 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            8 -> {
                // Kind 8 pairs a digest cache bounded at 1000 with a thread-safe pool of up to 10
                // digest containers; getOrComputeDigest and computeDigest use them.
                primary = LruCache(1000L)
                secondary = FactoryPools.threadSafe(10, DigestFactory(13))
            }
            13 -> {
            }
            25 -> {
                // The callback is built around the same registry stored in primary, so both slots
                // refer to one registry.
                val registry = Registry(0)
                primary = registry
                secondary = RegistryCallback(registry, 25)
            }
            else -> {
                // Both kept families use the medium, bold and extra bold weights, with each weight
                // bound to its own font resource.
                val medium = FontWeight.Medium
                val firstFont = Font(2131296275, medium)
                val bold = FontWeight.Bold
                val secondFont = Font(2131296276, bold)
                val extraBold = FontWeight.ExtraBold
                primary = FontFamily(listOf(firstFont, secondFont, Font(2131296256, extraBold)))
                secondary = FontFamily(
                    listOf(
                        Font(2131296268, medium),
                        Font(2131296269, bold),
                        Font(2131296267, extraBold)
                    )
                )
                // A third family is only validated, never kept.
                check(listOf(Font(2131296280, bold), Font(2131296279, extraBold)).isNotEmpty()) {
                    "At least one font should be passed to FontFamily"
                }
            }
        }
    }

    /**
     * Kind 27 backs socialReAuth and relink, which call the account manager and report failures to
     * crash analytics.
     */
    constructor(accountManager: AccountManager, crashAnalytics: CrashAnalytics) {
        kind = 27
        primary = accountManager
        secondary = crashAnalytics
    }

    /**
     * Kind 3 backs follow and unfollow: belleTixManager makes the change and crashAnalytics
     * records failures.
     */
    constructor(belleTixManager: FollowedShowsManager, crashAnalytics: CrashAnalytics) {
        kind = 3
        primary = belleTixManager
        secondary = crashAnalytics
    }

    constructor(
        context: Context,
        config: CleverTapInstanceConfig,
        deviceInfo: DeviceInfo,
        validationStack: ValidationResultStack
    ) {
        // Kind 5 decides which identity keys the account uses; containsIdentity and getIdentitySet
        // later read the chosen set from secondary.
        kind = 5
        primary = config
        // The stored keys are a single comma-separated string in preferences, and a missing value
        // reads as an empty string.
        val cachedIdentities = StorageHelper.getStringFromPrefs(context, config, "SP_KEY_PROFILE_IDENTITIES", "")
        config.f("ON_USER_LOGIN", "getCachedIdentityKeysForAccount:$cachedIdentities")
        val prefSet = IdentitySet((cachedIdentities as java.lang.String).split(","))
        config.f("ON_USER_LOGIN", "ConfigurableIdentityRepoPrefIdentitySet [$prefSet]")
        val configSet = IdentitySet(config.s)
        config.f("ON_USER_LOGIN", "ConfigurableIdentityRepoConfigIdentitySet [$configSet]")
        val prefKeys = prefSet.keys
        val hasPrefKeys = !prefKeys.isEmpty()
        val configKeys = configSet.keys
        // A conflict exists only when the stored set and the configured set both have keys and
        // differ. It is pushed onto the validation stack and logged, but the stored set still wins
        // below.
        if (hasPrefKeys && !configKeys.isEmpty() && prefSet != configSet) {
            validationStack.push(com.bumptech.glide.e_2.o(arrayOf<String>(), 531, -1))
            config.f(
                "ON_USER_LOGIN",
                "ConfigurableIdentityRepopushing error due to mismatch [Pref:$prefSet], [Config:$configSet]"
            )
        } else {
            config.f(
                "ON_USER_LOGIN",
                "ConfigurableIdentityRepoNo error found while comparing [Pref:$prefSet], [Config:$configSet]"
            )
        }
        // Stored keys win over configured keys, which win over the defaults.
        if (!prefKeys.isEmpty()) {
            secondary = prefSet
            config.f("ON_USER_LOGIN", "ConfigurableIdentityRepoIdentity Set activated from Pref[${secondary as IdentitySet}]")
        } else if (!configKeys.isEmpty()) {
            secondary = configSet
            config.f("ON_USER_LOGIN", "ConfigurableIdentityRepoIdentity Set activated from Config[${secondary as IdentitySet}]")
        } else {
            secondary = IdentitySet(Constants.LEGACY_IDENTITY_KEYS)
            config.f("ON_USER_LOGIN", "ConfigurableIdentityRepoIdentity Set activated from Default[${secondary as IdentitySet}]")
        }
        // When nothing was stored yet, the chosen set, from config or the defaults, is written
        // back so that later runs find it as stored keys and take the first branch above.
        if (prefKeys.isEmpty()) {
            val identityKeys = (secondary as IdentitySet).toString()
            StorageHelper.persist(
                StorageHelper.getPreferences(context).edit()
                    .putString(StorageHelper.storageKeyWithSuffix(config, "SP_KEY_PROFILE_IDENTITIES"), identityKeys)
            )
            config.f("ON_USER_LOGIN", "saveIdentityKeysForAccount:$identityKeys")
            config.f("ON_USER_LOGIN", "ConfigurableIdentityRepoSaving Identity Keys in Pref[$identityKeys]")
        }
    }

    /**
     * Kind 14 keeps the caption formats in primary and one output slot per format in secondary,
     * all null until createCaptionTracks fills them.
     */
    constructor(formats: List<*>) {
        kind = 14
        primary = formats
        secondary = arrayOfNulls<TrackOutput>(formats.size)
    }

    /**
     * Kind 26 keeps the compute function and a per-class map of lazily created entries, which
     * resolveDependency reads.
     */
    constructor(compute: Computation<*, *>) {
        kind = 26
        primary = compute
        secondary = ClassValueMap()
    }

    /**
     * Kind 11 wraps a session's token, and secondary records registered callbacks so that each one
     * is registered only once. A null session throws before any controller is built; API 29 and
     * above gets h_2, and older releases get g_2.
     */
    constructor(context: Context, session: MediaSessionCompat?) {
        kind = 11
        secondary = ConcurrentHashMap<Any, Any>()
        if (session == null) {
            throw IllegalArgumentException("session must not be null")
        }
        val token: MediaSessionCompat.Token = session.a.b
        if (Build.VERSION.SDK_INT >= 29) {
            primary = h_2(context, token)
        } else {
            primary = g_2(context, token)
        }
    }

    /**
     * Same role built from a token alone; unlike the session constructor, this one builds g_2 on
     * every API level.
     */
    constructor(context: Context, token: MediaSessionCompat.Token?) {
        kind = 11
        secondary = ConcurrentHashMap<Any, Any>()
        if (token == null) {
            throw IllegalArgumentException("sessionToken must not be null")
        }
        primary = g_2(context, token)
    }

    /**
     * Kind 29 only holds the card for setCardPadding, and primary stays null.
     */
    constructor(cardView: CardView) {
        kind = 29
        secondary = cardView
    }

    /**
     * Returns the manager's result unchanged; only a Failure triggers a crash report, tagged with
     * the show id and the follow use case name.
     */
    suspend fun followShow(show: Show): Outcome {
        val result = (primary as FollowedShowsManager).addFollowItem(show)
        if (result is Failure) {
            (secondary as CrashAnalytics).trackError(
                result.error,
                com.mbridge.msdk.d.c_2.r("showId", show.id.toString()),
                "FollowShowUseCase"
            )
        }
        return result
    }

    /**
     * Counterpart of followShow that removes the item instead, and it also needs a kind 3
     * instance.
     */
    suspend fun unfollowShow(show: Show): Outcome {
        val result = (primary as FollowedShowsManager).removeFollowItem(show)
        // Like a failed follow, a failed unfollow is recorded with the show id and returned as is.
        if (result is Failure) {
            (secondary as CrashAnalytics).trackError(
                result.error,
                com.mbridge.msdk.d.c_2.r("showId", show.id.toString()),
                "UnfollowShowUseCase"
            )
        }
        return result
    }

    // Some callers name the unfollow without the noun.
    suspend fun unfollow(show: Show): Outcome = unfollowShow(show)

    // The show details screen names the follow the same way.
    suspend fun follow(show: Show): Outcome = followShow(show)

    /**
     * True while either node set has entries, and false only once both are empty; it is valid only
     * on kind 4 instances.
     */
    fun hasPendingEntries(): Boolean {
        return !(((secondary as DepthSortedSet).nodes as NodeSet).isEmpty() &&
            ((primary as DepthSortedSet).nodes as NodeSet).isEmpty())
    }

    /**
     * Reads a file from the app's files directory and joins its lines with no separator, so line
     * breaks are lost: a file holding "a", a newline and "b" yields "ab". Any failure, including a
     * missing file, is logged and returns an empty string rather than throwing.
     */
    @Throws(IOException::class)
    fun readFileFromInternalStorage(fileName: String): String {
        val config = primary as CleverTapInstanceConfig
        var fileInputStream: FileInputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null
        try {
            fileInputStream = FileInputStream(
                File("${(secondary as Context).filesDir}/$fileName")
            )
            val stringBuilder = StringBuilder()
            inputStreamReader = InputStreamReader(fileInputStream)
            bufferedReader = BufferedReader(inputStreamReader)
            while (true) {
                val readLine: String = bufferedReader.readLine()
                    ?: break
                stringBuilder.append(readLine)
            }
            fileInputStream.close()
            return stringBuilder.toString()
        } catch (e: Exception) {
            Logger.verbose(
                config.a,
                "[Exception While Reading: " + e.localizedMessage
            )
            return ""
        } finally {
            // Closing in finally also covers the early return from the catch; each stream is
            // closed only if it was opened.
            fileInputStream?.close()
            inputStreamReader?.close()
            bufferedReader?.close()
        }
    }

    /**
     * Registers a callback once per controller: putIfAbsent on the map turns a repeat call into a
     * warning. The Handler is created on the calling thread, so that thread needs a Looper, and
     * callback.f gets the handler before registerCallback starts delivery.
     */
    fun registerMediaCallback(callback: q_2?) {
        if (callback == null) {
            throw IllegalArgumentException("callback must not be null")
        }
        if ((secondary as ConcurrentHashMap<Any, Any>).putIfAbsent(
                callback, java.lang.Boolean.TRUE
            ) != null
        ) {
            Log.w("MediaControllerCompat", "the callback has already been registered")
            return
        }
        val handler = Handler()
        callback.f(handler)
        val controllerImpl = primary as g_2
        controllerImpl.a
            .registerCallback(callback.a, handler)
        // The check of e.b() and the registration that follows run under one lock on b, so both
        // see the same answer. With a non-null result the callback is wrapped in f_2, recorded in
        // d and registered through it, and a RemoteException is only logged; otherwise its c is
        // cleared and it is added to c.
        synchronized(controllerImpl.b) {
            if (controllerImpl.e.b() != null) {
                val extraCallback = f_2(callback)
                controllerImpl.d.put(callback, extraCallback)
                callback.c = extraCallback
                try {
                    controllerImpl.e
                        .b()
                        .y(extraCallback)
                    callback.e(13, null, null)
                } catch (e2: RemoteException) {
                    Log.e(
                        "MediaControllerCompat",
                        "Dead object in registerCallback.",
                        e2
                    )
                }
            } else {
                callback.c = null
                controllerImpl.c.add(callback)
            }
        }
    }

    /**
     * Matches the name against the active key set, then logs the answer under the login tag before
     * returning it.
     */
    override fun containsIdentity(identityName: String): Boolean {
        val isSet = Utils.matchesAny(
            (secondary as IdentitySet).keys,
            identityName
        )
        (primary as CleverTapInstanceConfig).f(
            "ON_USER_LOGIN",
            "ConfigurableIdentityRepoisIdentity [Key: $identityName , Value: $isSet]"
        )
        return isSet
    }

    override fun getIdentitySet(): IdentitySet {
        return secondary as IdentitySet
    }

    /**
     * The four values are stored in d as the content padding, and the card's real padding adds the
     * matching side of the inset rect c: a left padding of 8 with a left inset of 4 becomes 12.
     */
    fun setCardPadding(paddingH: Int, paddingV: Int, paddingH2: Int, paddingV2: Int) {
        val cardView: CardView = secondary as CardView
        cardView.d.set(paddingH, paddingV, paddingH2, paddingV2)
        val insets: Rect = cardView.c
        CardView.a(
            cardView,
            paddingH + insets.left,
            paddingV + insets.top,
            paddingH2 + insets.right,
            paddingV2 + insets.bottom
        )
    }

    /**
     * Writes the JSON text to dirName/fileName in the files directory and replaces any earlier
     * content. A null object or an empty directory or file name writes nothing, and a directory
     * that cannot be made ends the call silently. Failures inside the try are logged, not thrown;
     * only closing the writer can raise the declared IOException.
     */
    @Throws(IOException::class)
    fun writeJsonToInternalStorage(dirName: String?, fileName: String?, jSONObject: JSONObject?) {
        if (jSONObject == null) {
            return
        }
        var fileWriter: FileWriter? = null
        try {
            if (!TextUtils.isEmpty(dirName) && !TextUtils.isEmpty(fileName)) {
                // The lock is on the class, not the instance, so writes and deleteInternalFile
                // exclude each other across all instances.
                synchronized(UnfollowShowUseCase::class.java) {
                    val file = File((secondary as Context).filesDir, dirName)
                    if (!file.exists() && !file.mkdir()) {
                        return
                    }
                    val writer = FileWriter(File(file, fileName), false)
                    fileWriter = writer
                    writer.append(jSONObject.toString())
                    writer.flush()
                }
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
            val config = primary as CleverTapInstanceConfig
            Logger.verbose(config.a, "writeFileOnInternalStorage: failed" + e2.localizedMessage)
        } finally {
            fileWriter?.close()
        }
    }

    /**
     * Looks up the entry for the key's Java class. When the entry's reference holds nothing yet,
     * getOrSet builds one through IndexedLambda(25, this, key), and the value of the cached entry
     * is returned.
     */
    override fun resolveDependency(key: KClass<*>): Serializer<*>? {
        val entry = ClassValueCompat.lookup(
            secondary as ClassValueMap,
            key.java
        ) as LazyEntry
        val cached = entry.reference.get()
        return ((cached ?: entry.getOrSet(IndexedLambda(25, this, key))) as CacheEntry).value
    }

    /**
     * Reverses registerMediaCallback; because the callback is removed from the map first, one that
     * was never registered only logs a warning. The finally passes null to callback.f even when
     * g_2.b throws.
     */
    fun unregisterMediaCallback(callback: q_2?) {
        if (callback == null) {
            throw IllegalArgumentException("callback must not be null")
        }
        if ((secondary as ConcurrentHashMap<Any, Any>).remove(callback) == null) {
            Log.w("MediaControllerCompat", "the callback has never been registered")
            return
        }
        try {
            (primary as g_2).b(callback)
        } finally {
            callback.f(null)
        }
    }

    /**
     * Produces {"logs":[...]} with one object per log in the container; each log writes its own
     * fields between the braces opened and closed here.
     */
    @Throws(JSONException::class)
    override fun buildRequestBody(): String {
        val stringer = JSONStringer()
        stringer.`object`()
        stringer.key("logs").array()
        val iterator = (secondary as LogContainer).logs.iterator()
        while (iterator.hasNext()) {
            val log: Model = iterator.next() as com.microsoft.appcenter.ingestion.models.Log
            stringer.`object`()
            log.write(stringer)
            stringer.endObject()
        }
        stringer.endArray()
        stringer.endObject()
        return stringer.toString()
    }

    /**
     * Logs the URL and headers only at verbose level, and works on a copy of the headers so the
     * real request keeps the full secret.
     */
    override fun onBeforeCalling(url: URL, headers: Map<String, String>) {
        if (AppLog.level <= 2) {
            AppLog.verbose("Calling $url...")
            val loggedHeaders = HashMap(headers)
            val appSecret = loggedHeaders["App-Secret"]
            if (appSecret != null) {
                // Only the last eight characters of a long secret stay visible.
                val maskedLength = appSecret.length - (if (appSecret.length < 8) 0 else 8)
                // A 20-character secret becomes 12 stars plus its last 8 characters, while a
                // 5-character secret becomes five stars.
                val mask = CharArray(maskedLength)
                Arrays.fill(mask, '*')
                loggedHeaders["App-Secret"] = String(mask) + appSecret.substring(maskedLength)
            }
            AppLog.verbose("Headers: $loggedHeaders")
        }
    }

    /**
     * Rethrows any exception the stream recorded while decoding, first handing a decoded bitmap
     * back to the pool.
     */
    @Throws(IOException::class)
    override fun writeBitmapResult(bitmapPool: BitmapPool, bitmap: Bitmap?) {
        val exception = (secondary as ExceptionPassthroughInputStream).exception
        if (exception != null) {
            if (bitmap != null) {
                bitmapPool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * Builds a new object on each call from the wrapped provider: kinds 17 to 24 each pick one
     * type, and any other kind wraps the persistence source. Kind 22 builds a new Room database on
     * every call, so the caller decides how long one lives.
     */
    override fun get(): Any {
        return when (kind) {
            17 -> {
                val appUsageProvider = (secondary as Provider<*>).get() as AppUsageProvider
                AppUsageRepository(appUsageProvider)
            }
            18 -> {
                (secondary as Provider<*>).get() as AudioAdsManager
            }
            19 -> {
                (secondary as Provider<*>).get() as EventBus
            }
            20 -> {
                val apiService = (secondary as Provider<*>).get() as ApiService
                RemoteDataSource(apiService)
            }
            21 -> {
                val api = (secondary as Provider<*>).get() as ApiService
                ApiRepository(api)
            }
            22 -> {
                val context = (secondary as Provider<*>).get() as Context
                DatabaseFactory.databaseBuilder(
                    context,
                    PerformanceEventsDatabase::class.java,
                    "performance_events.db"
                ).build() as PerformanceEventsDatabase
            }
            23 -> {
                val keepScreenOnRepository = (secondary as Provider<*>).get() as KeepScreenOnRepository
                KeepScreenOnUseCase(keepScreenOnRepository, 0)
            }
            24 -> {
                val context = (secondary as Provider<*>).get() as Context
                ResourceProvider(context)
            }
            else -> {
                val persistence = (secondary as Provider<*>).get() as Persistence
                PersistenceStore(persistence)
            }
        }
    }

    /**
     * Every dispatch method follows one pattern: resolveWindowPair maps the child's window and
     * period into the list's terms, and a task is posted onto the list's event handler. A null
     * pair means the period is not this holder's, and the event is dropped. DRM events use
     * DrmEventTask with 2 for removed keys, 0 restored, 1 acquired and 3 released.
     */
    override fun dispatchDrmKeysRemoved(windowIndex: Int, periodId: PeriodId?) {
        val resolveWindowPair = resolveWindowPair(windowIndex, periodId)
        if (resolveWindowPair != null) {
            ((secondary as MediaSourceList).eventHandler as EventHandler)
                .post(DrmEventTask(this, resolveWindowPair, 2))
        }
    }

    /**
     * Load start, cancel and completion with data all use LoadEventTask and differ only in the
     * integer passed: 2, 0 and 1.
     */
    override fun dispatchLoadStarted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadEventInfo, loadData: MediaLoadData) {
        val resolveWindowPair = resolveWindowPair(windowIndex, periodId)
        if (resolveWindowPair != null) {
            ((secondary as MediaSourceList)
                .eventHandler as EventHandler)
                .post(LoadEventTask(this, resolveWindowPair, loadInfo, loadData, 2))
        }
    }

    /**
     * Same path as removed keys, with 0 passed to the task.
     */
    override fun dispatchDrmKeysRestored(windowIndex: Int, periodId: PeriodId?) {
        val resolveWindowPair = resolveWindowPair(windowIndex, periodId)
        if (resolveWindowPair != null) {
            ((secondary as MediaSourceList)
                .eventHandler as EventHandler)
                .post(DrmEventTask(this, resolveWindowPair, 0))
        }
    }

    override fun dispatchDrmSessionReleased(windowIndex: Int, periodId: PeriodId?) {
        val resolveWindowPair = resolveWindowPair(windowIndex, periodId)
        if (resolveWindowPair != null) {
            ((secondary as MediaSourceList).eventHandler as EventHandler)
                .post(DrmEventTask(this, resolveWindowPair, 3))
        }
    }

    /**
     * Unlike the other load events, this one carries only the media load data, in an EventTask.
     */
    override fun dispatchLoadCompleted(windowIndex: Int, periodId: PeriodId?, loadData: MediaLoadData) {
        val resolveWindowPair = resolveWindowPair(windowIndex, periodId)
        if (resolveWindowPair != null) {
            ((secondary as MediaSourceList)
                .eventHandler as EventHandler)
                .post(
                    EventTask(
                        this,
                        resolveWindowPair,
                        loadData,
                        2
                    )
                )
        }
    }

    override fun dispatchLoadCompletedWithData(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadEventInfo, loadData: MediaLoadData) {
        val resolveWindowPair = resolveWindowPair(windowIndex, periodId)
        if (resolveWindowPair != null) {
            ((secondary as MediaSourceList)
                .eventHandler as EventHandler)
                .post(LoadEventTask(this, resolveWindowPair, loadInfo, loadData, 1))
        }
    }

    override fun dispatchDrmSessionAcquired(windowIndex: Int, periodId: PeriodId?) {
        val resolveWindowPair = resolveWindowPair(windowIndex, periodId)
        if (resolveWindowPair != null) {
            ((secondary as MediaSourceList).eventHandler as EventHandler)
                .post(DrmEventTask(this, resolveWindowPair, 1))
        }
    }

    /**
     * Returns null to drop an event whose period does not belong to this holder. A non-null period
     * is matched by window sequence number against the holder's periods and copied with its uid
     * paired with the holder's uid; a null period passes through as null. The window index is
     * shifted by the holder's offset, so index 0 in a holder at offset 3 becomes 3.
     */
    fun resolveWindowPair(windowIndex: Int, periodId: PeriodId?): Pair<Int, PeriodId?>? {
        val holder = primary as MediaSourceHolder
        var resolvedPeriodId: PeriodId? = null
        if (periodId != null) {
            var index = 0
            while (index < holder.periodIds.size) {
                if ((holder.periodIds[index] as PeriodId).windowSequenceNumber == periodId.windowSequenceNumber) {
                    resolvedPeriodId = periodId.copyWithPeriodUid(Pair.create(holder.uid, periodId.periodUid))
                    break
                }
                index++
            }
            if (resolvedPeriodId == null) {
                return null
            }
        }
        return Pair.create(windowIndex + holder.windowOffset, resolvedPeriodId)
    }

    /**
     * Converts the platform metadata by writing it to a Parcel and reading it back as the compat
     * type. The position must be reset to 0 before reading, and the Parcel is recycled once read;
     * the compat keeps the platform object in b. With no metadata the result is null.
     */
    fun getMetadataCompat(): MediaMetadataCompat? {
        val metadata: MediaMetadata? = (primary as g_2).a.metadata
        val metadataCompat = if (metadata != null) {
            val parcel = Parcel.obtain()
            metadata.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val compat = MediaMetadataCompat.CREATOR.createFromParcel(parcel)
            parcel.recycle()
            compat.b = metadata
            compat
        } else {
            null
        }
        return metadataCompat
    }

    /**
     * Load errors are forwarded in a LoadErrorTask that carries the error and the cancel flag.
     */
    override fun dispatchLoadError(
        windowIndex: Int,
        periodId: PeriodId?,
        loadInfo: LoadEventInfo,
        loadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        val resolveWindowPair = resolveWindowPair(windowIndex, periodId)
        if (resolveWindowPair != null) {
            ((secondary as MediaSourceList)
                .eventHandler as EventHandler)
                .post(
                    LoadErrorTask(
                        this,
                        resolveWindowPair,
                        loadInfo,
                        loadData,
                        error,
                        wasCanceled,
                        0
                    )
                )
        }
    }

    /**
     * Only kind 2 has its own text, showing its two Insets as lower and upper bounds; every other
     * kind uses the default.
     */
    override fun toString(): String {
        return if (kind != 2) {
            super.toString()
        } else {
            "Bounds{lower=${primary as Insets} upper=${secondary as Insets}}"
        }
    }

    /**
     * Reads and writes the cache under separate locks and computes outside them, so two threads
     * may both compute the same key, and the later put then stores an equal string. Every call
     * puts the digest again, including on a cache hit.
     */
    fun getOrComputeDigest(key: Key): String {
        val cache = primary as LruCache
        val cached = synchronized(cache) {
            cache.get(key) as String?
        }
        val digest = cached ?: computeDigest(key)
        synchronized(cache) {
            cache.put(key, digest)
            return digest
        }
    }

    /**
     * Session errors reuse EventTask, with the exception in place of load data and 3 as the
     * integer.
     */
    override fun dispatchDrmSessionError(windowIndex: Int, periodId: PeriodId?, exception: Exception) {
        val resolveWindowPair = resolveWindowPair(windowIndex, periodId)
        if (resolveWindowPair != null) {
            ((secondary as MediaSourceList)
                .eventHandler as EventHandler)
                .post(EventTask(this, resolveWindowPair, exception, 3))
        }
    }

    /**
     * Picks the controls wrapper by API level: n_2 from 29, m_2 from 24 to 28, l_2 at 23, and k_2
     * below that.
     */
    fun createTransportControls(): k_2 {
        val transportControls: MediaController.TransportControls = (primary as g_2).a.transportControls
        val sdkInt = Build.VERSION.SDK_INT
        return if (sdkInt >= 29) {
            n_2(transportControls)
        } else if (sdkInt >= 24) {
            m_2(transportControls)
        } else {
            if (sdkInt >= 23) l_2(transportControls) else k_2(transportControls)
        }
    }

    /**
     * Canceled loads pass 0 to LoadEventTask.
     */
    override fun dispatchLoadCanceled(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadEventInfo, loadData: MediaLoadData) {
        val resolveWindowPair = resolveWindowPair(windowIndex, periodId)
        if (resolveWindowPair != null) {
            ((secondary as MediaSourceList)
                .eventHandler as EventHandler)
                .post(LoadEventTask(this, resolveWindowPair, loadInfo, loadData, 0))
        }
    }

    /**
     * Format changes post an IntEventTask that carries state.
     */
    override fun dispatchDownstreamFormatChanged(windowIndex: Int, periodId: PeriodId?, state: Int) {
        val resolveWindowPair = resolveWindowPair(windowIndex, periodId)
        if (resolveWindowPair != null) {
            ((secondary as MediaSourceList)
                .eventHandler as EventHandler)
                .post(IntEventTask(this, resolveWindowPair, state, 1))
        }
    }

    /**
     * Re-authenticates through the account manager's AuthApi with the social credentials and the
     * extra auth code. An ErrorResult is reported under the re-auth tag and returned as is.
     */
    suspend fun socialReAuth(
        credentials: SocialCredentials,
        authCode: String,
        intention: ThirdPartyAuthIntention
    ): CallResult {
        val provider = credentials.provider
        val result = ((primary as AccountManager).authApi as AuthApi).reAuthenticate(
            provider,
            credentials.userId,
            credentials.token,
            credentials.email,
            authCode,
            intention
        )
        if (result is ErrorResult) {
            (secondary as CrashAnalytics).reportError(result.error, "SocialReAuthUseCase")
        }
        return result
    }

    /**
     * Links a provider's sign-in to the account its e-mail already has: the sign-in again, with
     * that account's password. A failure is reported, and the result handed back unchanged.
     */
    suspend fun relink(
        loginInfo: auth.signin.SocialLoginInfo,
        password: String,
        intention: ThirdPartyAuthIntention
    ): app.follow.AuthResult {
        val result = (primary as AccountManager).thirdPartyAuth(
            loginInfo.token,
            loginInfo.email,
            loginInfo.displayName,
            null,
            password,
            intention
        )
        if (result is app.follow.AuthError) {
            (secondary as CrashAnalytics).reportError(result.error, "SocialIdentityRelinkUseCase")
        }
        return result
    }

    /**
     * Needs 9 bytes for a header of two ints and one byte, so shorter samples are skipped. Only a
     * sample whose three header values match the expected constants is passed on, with the reader
     * already past the header, to CeaUtil.consume along with the outputs from createCaptionTracks,
     * which must run first or the outputs are still null.
     */
    fun handleMetadataSample(timeUs: Long, data: ParsableByteArray) {
        if (data.bytesLeft() < 9) {
            return
        }
        val userDataIdentifier = data.readInt()
        val userIdentifier = data.readInt()
        val userDataTypeCode = data.readUnsignedByte()
        if (userDataIdentifier == 434 && userIdentifier == 1195456820 && userDataTypeCode == 3) {
            CeaUtil.consume(timeUs, data, secondary as Array<TrackOutput?>)
        }
    }

    /**
     * Creates one output track per configured format, in order, so outputs[i] matches format i.
     * Each round takes a new id from the generator, opens a track of type 3 and gives it a format
     * copied from the configured one with the generated id. A mime type other than CEA-608 or
     * CEA-708 fails the argument check.
     */
    fun createCaptionTracks(extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        var i = 0
        while (true) {
            val outputs = secondary as Array<TrackOutput?>
            if (i >= outputs.size) {
                return
            }
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val trackOutput = extractorOutput.track(idGenerator.trackId, 3)
            val channelFormat = (primary as List<*>)[i] as Format
            val mimeType = channelFormat.sampleMimeType
            val isCea = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Assertions.checkArgument(isCea, "Invalid closed caption mime type provided: $mimeType")
            val formatBuilder = Format.Builder()
            idGenerator.checkInitialized()
            formatBuilder.id = idGenerator.formatId
            formatBuilder.sampleMimeType = mimeType
            formatBuilder.selectionFlags = channelFormat.selectionFlags
            formatBuilder.language = channelFormat.language
            formatBuilder.accessibilityChannel = channelFormat.accessibilityChannel
            formatBuilder.initializationData = channelFormat.initializationData
            trackOutput.format(Format(formatBuilder))
            outputs[i] = trackOutput
            i++
        }
    }

    /**
     * With force the node goes into both sets. Without it, a node already in primary is left
     * alone, and any other node goes only into secondary.
     */
    fun evictFromCache(node: LayoutNode, force: Boolean) {
        val set = secondary as DepthSortedSet
        val primarySet = primary as DepthSortedSet
        if (force) {
            primarySet.add(node)
            set.add(node)
        } else if (!primarySet.contains(node)) {
            set.add(node)
        }
    }

    /**
     * Sets the stream's mark limit to its current buffer size, under the stream's own lock.
     */
    override fun resetIndex() {
        val stream = primary as RecyclableBufferedInputStream
        synchronized(stream) { stream.markLimit = stream.buffer.size }
    }

    /**
     * Hashes the key with a pooled digest and hex-encodes it into the shared Util buffer. The
     * buffer stays locked while it is filled and copied into a new String, and the container
     * returns to the pool in finally. Each byte gives two characters, high nibble first: 0x3F
     * takes entries 3 and 15 of the hex array.
     */
    fun computeDigest(key: Key): String {
        val holder = (secondary as FactoryPool).acquire() as PoolableDigestContainer
        val digest = try {
            key.updateDigest(holder.messageDigest)
            val bytes: ByteArray = holder.messageDigest.digest()
            val chars = Util.SHA_256_CHARS
            synchronized(chars) {
                var i = 0
                while (i < bytes.size) {
                    val b = bytes[i]
                    val i2 = i * 2
                    val hexChars = Util.HEX_CHAR_ARRAY
                    chars[i2] = hexChars[(b.toInt() and 0xff) ushr 4]
                    chars[i2 + 1] = hexChars[b.toInt() and 0xf]
                    i++
                }
                String(chars)
            }
        } finally {
            (secondary as FactoryPool).release(holder)
        }
        return digest
    }

    /**
     * Removes fileName from the files directory under the same class lock as writes. A missing
     * file is skipped without logging, and failures are logged rather than thrown.
     */
    fun deleteInternalFile(fileName: String?) {
        if (TextUtils.isEmpty(fileName)) {
            return
        }
        try {
            synchronized(UnfollowShowUseCase::class.java) {
                val file = File((secondary as Context).filesDir, fileName)
                if (file.exists()) {
                    if (file.delete()) {
                        Logger.verbose(
                            (primary as CleverTapInstanceConfig).a,
                            "File Deleted:$fileName"
                        )
                    } else {
                        Logger.verbose(
                            (primary as CleverTapInstanceConfig).a,
                            "Failed to delete file$fileName"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.verbose(
                (primary as CleverTapInstanceConfig).a,
                "writeFileOnInternalStorage: failed$fileName Error:${e.localizedMessage}"
            )
        }
    }

    /**
     * With primaryOnly only primary is checked; otherwise a node in either set counts.
     */
    fun containsEntry(node: LayoutNode, primaryOnly: Boolean): Boolean {
        var contains = (primary as DepthSortedSet).contains(node)
        if (!primaryOnly) {
            contains = contains || (secondary as DepthSortedSet).contains(node)
        }
        return contains
    }

    companion object {
        // Reads an unsigned little-endian 32-bit value from the first four bytes.
        @JvmStatic
        fun readUInt32(bytes: ByteArray): Long {
            // Each byte is masked to 0 to 255 before shifting so a negative byte cannot spread its
            // sign; the bytes 0x13 0x00 0x00 0x00 give 19.
            return (bytes[0].toLong() and 0xffL) or
                ((bytes[1].toLong() and 0xffL) shl 8 and 0xff00L) or
                ((bytes[2].toLong() and 0xffL) shl 16 and 0xff0000L) or
                ((bytes[3].toLong() and 0xffL) shl 24 and 0xff000000L)
        }
    }
}
