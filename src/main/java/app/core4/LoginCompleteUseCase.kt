/*
 * One class plays many unrelated roles, and the constructor-set kind decides which role an
 * instance has. Two untyped slots, primary and secondary, hold that role's collaborators or
 * working state, and each method casts them to the types it expects, so calling a method meant for
 * another kind fails with a cast exception. The roles include a provider of dependencies through
 * get(), a word-boundary finder over text, a saver built from two functions, a timestamp seeker
 * over peeked stream bytes, an edit-buffer holder for text fields, a locked map of work tokens, a
 * request-manager cache, analytics and failure-reporting use cases, and frequency-rule checks. The
 * Context constructor reads manifest meta-data into companion fields, and getInstance builds that
 * one settings instance lazily under a class-wide lock.
 */
package app.core4

import analytics.AnalyticsManager
import android.content.Context
import android.media.MediaCodec
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import build.BuildInfo
import app.user.KeyValueStore as CampaignSource
import com.clevertap.android.sdk.inapp.TriggersManager as SendCounter
import app.channels.Channel
import app.channels.ChannelFilter
import androidx.compose.runtime.collection.MutableVector as RefVector
import com.obrezo.framework.storage.channels.ChannelsDatabase
import catalog.Playlist
import com.google.android.exoplayer2.decoder.DecoderCounters as DecoderStats
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSeeker as Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult as SeekResult
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory as ManagerFactory
import app.skip.api.RulesetSource as ChannelFilterRepository
import app.skip.api.SkipRulesetRepository as ChannelFilterRepositoryImpl
import app.follow.MemberSessionChecker as FollowedChannelsManager
import app.vote.PlaylistRepository as PlaylistRepositoryImpl
import com.clevertap.android.sdk.inapp.evaluation.LimitAdapter as FrequencyRule
import app.network2.UserAgentInterceptor as VersionProvider
import javax.inject.Provider
import androidx.compose.ui.text.input.EditingBuffer as EditBuffer
import androidx.compose.ui.text.input.EditCommand as EditOperation
import androidx.compose.ui.text.input.TextFieldValue as FieldState
import androidx.compose.ui.text.input.TextInputSession as StateListener
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.text.BreakIterator
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.manager.LifecycleLifecycle as LifecycleBridge
import lifecycle.RemovalListener
import com.clevertap.android.sdk.inapp.ImpressionManager
import logging.Logger2
import logging.Logger2 as Logger
import app.migration.LegacyDataMigrator
import app.di2.ServiceProvider as FavoritesRepository
import androidx.work.impl.model.WorkGenerationalId as WorkId
import androidx.compose.ui.text.android.selection.SegmentFinder as WhitespaceNavigator
import androidx.room.Room as DatabaseBuilders
import playback.ListenerTask
import app.player.monitor.PlayerInfoStreams as TrackPlayerInfoStream
import app.vote.PlaylistRepository
import app.analytics.UpsellSource as BannerOrigin
import reporting.CrashReports
import reporting.PushEvents
import app.media.source.TrackSource as DefaultRepository
import app.media.source.ExtendedSuspendSource as RemoteSource
import bus.ApplicationCoroutineScope as AppScope
import app.result.Failure
import result.Outcome
import app.result.Success
import retriever.ChildNode
import app.playback4.PlaybackStatusChecker as PlaylistRules
import com.google.android.exoplayer2.extractor.ts.PsBinarySearchSeeker as StartCodes
import service.ServiceImpl
import androidx.compose.runtime.saveable.Saver as Invokable
import androidx.compose.runtime.saveable.SaverScope as Key
import dratadex.PageListCache as LocalSource
import com.clevertap.android.sdk.inapp.store.preference.StoreRegistry
import tasks.SubmitTask
import androidx.compose.ui.text.TextRange as Range
import androidx.compose.ui.text.AnnotatedString as StyledText
import com.bumptech.glide.util.Util as ThreadChecks
import com.google.android.exoplayer2.extractor.ts.PsDurationReader as ScrReader
import app.analytics.ErrorTracker as CrashAnalytics
import app.analytics.CleverTapTracker as PushAnalytics
import com.google.android.exoplayer2.util.Util as ByteArrays
import com.google.android.exoplayer2.util.ParsableByteArray as ByteReader
import androidx.compose.ui.text.android.selection.WordIterator as TextBuffer
import com.google.android.exoplayer2.util.TimestampAdjuster as TimeAdjuster
import androidx.work.impl.StartStopToken as StartToken
import androidx.work.WorkManager as WorkController
import workers.AppWorkerFactory

// Behaviour depends on [kind]; [primary] and [secondary] hold the collaborators of that kind.
class LoginCompleteUseCase : Provider<Any?>, WhitespaceNavigator, Extractor, Invokable<Any?, Any> {

    /**
     * Set once by a constructor and never changed afterwards. The kind-taking constructor, get()
     * and execute() branch on it, and the typed constructors fix values such as 10, 11, 16, 25, 28
     * and 29 for their use cases.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the main collaborator, or a role's working state. It is the last FieldState for the
     * text-field role and the lock object for the work-token map. applyCommands and reset
     * overwrite it.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Holds the second collaborator or a working buffer. For the text-field role, reset may
     * replace it with a fresh EditBuffer.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Lets a caller set any kind and both slots directly. get() relies on this path: secondary
     * must be a Provider, and for kind 2 primary must be one too.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 16 pairs analytics with the favorites repository so that onLoginComplete can log an
     * event and then sync purchases.
     */
    constructor(analyticsManager: AnalyticsManager, favorites: FavoritesRepository?) {
        kind = 16
        primary = analyticsManager
        secondary = favorites
    }

    /**
     * Kind 29 backs execute(z, origin), which sends each tap both to analytics and to push
     * analytics.
     */
    constructor(analyticsManager: AnalyticsManager, pushAnalytics: PushAnalytics) {
        kind = 29
        primary = analyticsManager
        secondary = pushAnalytics
    }

    /**
     * Kind 25 backs isEligibleForRateLimit. The rules object goes in secondary and the
     * player-status stream in primary, the reverse of the parameter order.
     */
    constructor(trackPlayerInfoStream: TrackPlayerInfoStream, rules: PlaylistRules?) {
        kind = 25
        primary = trackPlayerInfoStream
        secondary = rules
    }

    /**
     * Kind 28 takes the else branch of execute(): it loads playlists and reports any failure.
     */
    constructor(repository: PlaylistRepository, crashAnalytics: CrashAnalytics) {
        kind = 28
        primary = repository
        secondary = crashAnalytics
    }

    /**
     * Kind 10 backs unfollowChannel, which reports failures to crash analytics.
     */
    constructor(followedChannelsManager: FollowedChannelsManager, crashAnalytics: CrashAnalytics) {
        kind = 10
        primary = followedChannelsManager
        secondary = crashAnalytics
    }

    /**
     * Kind 24 keeps the handler list and builds its own logger tagged "RouteHandlerImpl" for
     * secondary.
     */
    constructor(handlers: ArrayList<*>) {
        kind = 24
        primary = handlers
        secondary = Logger2("RouteHandlerImpl")
    }

    /**
     * Kind 11 takes the filtering branch of execute(), which reads rulesets from this repository.
     */
    constructor(channelFilterRepository: ChannelFilterRepository, crashAnalytics: CrashAnalytics) {
        kind = 11
        primary = channelFilterRepository
        secondary = crashAnalytics
    }

    /**
     * Kind 12 starts with an empty map keyed by lifecycle for getOrCreateRequestManager. The
     * factory may be null, in which case request managers are built directly.
     */
    constructor(factory: ManagerFactory?) {
        kind = 12
        primary = HashMap<Any?, Any?>()
        secondary = factory
    }

    /**
     * Kind 6 gets a plain lock object and an insertion-ordered map, which the work-token methods
     * use together. Kind 9 leaves both slots null. Kind 15 pairs a byte stream with a
     * DataOutputStream that writes into it. Every other value gets a reference vector and a
     * reference queue.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            9 -> {
            }
            15 -> {
                // 512 is only the starting capacity; the stream grows as bytes are written.
                val baos = ByteArrayOutputStream(512)
                primary = baos
                secondary = DataOutputStream(baos)
            }
            else -> {
                // The vector starts with room for 16 references and a size of 0.
                primary = RefVector(arrayOfNulls<Reference<*>>(16), 0)
                secondary = ReferenceQueue<Any?>()
            }
        }
    }

    // Reads the manifest meta-data of the application into the shared settings.
    constructor(context: Context?) {
        // Kind 0 marks the settings instance that getInstance keeps.
        kind = 0
        var applicationInfo: Bundle? = null
        // Any failure, including a null context hitting context!!, is swallowed and leaves
        // applicationInfo null.
        try {
            applicationInfo = context!!.packageManager.getApplicationInfo(
                context.packageName,
                128
            ).metaData
        } catch (ignored: Throwable) {
        }

        // With an empty Bundle every lookup below simply yields null, so missing meta-data gives
        // default values.
        if (applicationInfo == null) applicationInfo = Bundle()

        // These five fields are filled only while still null, so a value assigned to the companion
        // field before construction wins over the manifest.
        if (accountId == null) {
            accountId =
                getMetaString(applicationInfo, "CLEVERTAP_ACCOUNT_ID")
        }
        if (token == null) {
            token =
                getMetaString(applicationInfo, "CLEVERTAP_TOKEN")
        }
        if (region == null) {
            region =
                getMetaString(applicationInfo, "CLEVERTAP_REGION")
        }
        if (proxyDomain == null) {
            proxyDomain =
                getMetaString(applicationInfo, "CLEVERTAP_PROXY_DOMAIN")
        }

        if (spikyProxyDomain == null) {
            spikyProxyDomain = getMetaString(applicationInfo, "CLEVERTAP_SPIKY_PROXY_DOMAIN")
        }

        // From here on, most fields are overwritten unconditionally on each construction.
        notificationIcon = getMetaString(applicationInfo, "CLEVERTAP_NOTIFICATION_ICON")
        val useGoogleAdIdStr =
            getMetaString(applicationInfo, "CLEVERTAP_USE_GOOGLE_AD_ID")
        // A flag is true only when the value's string form is exactly "1". An integer 1 in the
        // manifest becomes "1" and counts, but "true" reads as false.
        useGoogleAdId = "1" == useGoogleAdIdStr
        val disableAppLaunchedStr =
            getMetaString(applicationInfo, "CLEVERTAP_DISABLE_APP_LAUNCHED")
        disableAppLaunched = "1" == disableAppLaunchedStr
        inappExclude =
            getMetaString(applicationInfo, "CLEVERTAP_INAPP_EXCLUDE")
        sslPinning = "1" == getMetaString(applicationInfo, "CLEVERTAP_SSL_PINNING")
        backgroundSync = "1" == getMetaString(applicationInfo, "CLEVERTAP_BACKGROUND_SYNC")
        useCustomId = "1" == getMetaString(applicationInfo, "CLEVERTAP_USE_CUSTOM_ID")
        fcmSenderId = getMetaString(applicationInfo, "FCM_SENDER_ID")
        try {
            // A missing key passes null to parseInt, which throws and lands in the catch with
            // level 0. For example, "1" gives 1, while "2" gives 0 and logs a debug line.
            val level = Integer.parseInt(getMetaString(applicationInfo, "CLEVERTAP_ENCRYPTION_LEVEL"))
            if (level >= 0 && level <= 1) {
                encryptionLevel = level
            } else {
                encryptionLevel = 0
                Logger.debug("Supported encryption levels are only 0 and 1. Setting it to 0 by default")
            }
        } catch (t: Throwable) {
            encryptionLevel = 0
            Logger.verbose("Unable to parse encryption level from the Manifest, Setting it to 0 by default", t.cause)
        }
        // remove the "id:" prefix of the sender id
        val senderId = fcmSenderId
        // replace strips every occurrence of "id:", not only a leading one; "id:12345" becomes
        // "12345".
        if (senderId != null) {
            fcmSenderId = senderId.replace("id:", "")
        }
        appPackage = getMetaString(applicationInfo, "CLEVERTAP_APP_PACKAGE")
        val betaStr = getMetaString(applicationInfo, "CLEVERTAP_BETA")
        beta = "1" == betaStr
        // Like the first five fields, intentService keeps a value assigned before construction.
        if (intentService == null) {
            intentService = getMetaString(applicationInfo, "CLEVERTAP_INTENT_SERVICE")
        }
        // For this kind, primary carries the default channel id string, not a collaborator.
        primary = getMetaString(applicationInfo, "CLEVERTAP_DEFAULT_CHANNEL_ID")
        val identifier = getMetaString(applicationInfo, "CLEVERTAP_IDENTIFIER")
        // The identifier is split on commas: "Email,Phone" gives ["Email", "Phone"]. Pattern.split
        // drops trailing empty strings, so "a,b," gives two entries. A null or empty identifier
        // gives the shared null-string-array constant.
        secondary = if (!TextUtils.isEmpty(identifier)) Pattern.compile(",").split(identifier) else com.clevertap.android.sdk.Constants.NULL_STRING_ARRAY
    }

    /**
     * Kind 13 is the seeker role. The adjuster converts raw clock values to times, and the byte
     * reader is reused as scratch space across searches.
     */
    constructor(adjuster: TimeAdjuster?) {
        kind = 13
        primary = adjuster
        secondary = ByteReader()
    }

    /**
     * Kind 7 keeps the crypto info and pairs it with a fresh Pattern(0, 0).
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo?) {
        kind = 7
        primary = cryptoInfo
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Moves forward through the word iterator's boundaries and returns the first one whose
     * character is not whitespace. With "ab  cd" and the boundaries 0, 2, 4 and 6, starting at 0
     * gives 2, which is a space, so the loop continues and returns 4. Starting at 4 reaches 6, the
     * end of the text, and gives -1.
     */
    override fun nextStartBoundary(n: Int): Int {
        var resultIndex = n
        while (true) {
            val textBuffer = secondary as TextBuffer
            // checkOffset is called with the current index before every step of the iterator, not
            // only for the caller's first offset.
            textBuffer.checkOffset(resultIndex)

            resultIndex = (textBuffer.breakIterator as BreakIterator).following(resultIndex)

            if (resultIndex == -1) {
                return -1
            }

            val text = primary as CharSequence
            // The text length is checked before indexing, because text[length] would be out of
            // range.
            if (resultIndex == text.length) {
                break
            }

            if (!Character.isWhitespace(text[resultIndex])) return resultIndex
        }
        return -1
    }

    /**
     * Moves back through the boundaries until the character at one of them is not whitespace. With
     * "ab  cd", starting at 6 gives 4 ('c'). Starting at 4 skips 2, a space, and returns 0.
     */
    override fun previousStartBoundary(n: Int): Int {
        var resultIndex = n
        do {
            val textBuffer = secondary as TextBuffer
            textBuffer.checkOffset(resultIndex)

            resultIndex = (textBuffer.breakIterator as BreakIterator).preceding(resultIndex)

            if (resultIndex == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[resultIndex]))
        return resultIndex
    }

    /**
     * Unlike the start search, this tests the character just before each boundary, so a boundary
     * that follows spaces is skipped. With "ab  cd", starting at 0 gives 2. Starting at 2 skips 4,
     * because index 3 is a space, and returns 6.
     */
    override fun nextEndBoundary(n: Int): Int {
        var resultIndex = n
        do {
            val textBuffer = secondary as TextBuffer
            textBuffer.checkOffset(resultIndex)

            resultIndex = (textBuffer.breakIterator as BreakIterator).following(resultIndex)

            if (resultIndex == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[resultIndex - 1]))
        return resultIndex
    }

    /**
     * Returns -1 at 0 as well as on -1, since no character precedes 0 and index 0 - 1 would be out
     * of range. With "ab  cd", starting at 6 skips 4 and returns 2; starting at 2 reaches 0 and
     * gives -1.
     */
    override fun previousEndBoundary(n: Int): Int {
        var resultIndex = n
        do {
            val textBuffer = secondary as TextBuffer
            textBuffer.checkOffset(resultIndex)

            resultIndex = (textBuffer.breakIterator as BreakIterator).preceding(resultIndex)

            if (resultIndex == -1 || resultIndex == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[resultIndex - 1]))
        return resultIndex
    }

    override fun Key.save(value: Any?): Any? {
        // primary must be a two-argument function, and it is called with the receiving scope
        // first.
        return (primary as (Key, Any?) -> Any?).invoke(this, value)
    }

    // A saver holds its save function first and its restore function second.
    override fun restore(value: Any): Any? {
        // secondary must be a one-argument function, and it is called with the stored value.
        return (secondary as (Any?) -> Any?).invoke(value)
    }

    /**
     * Peeks a window of bytes without advancing the input and scans it pack by pack, reading and
     * adjusting each pack's clock value. If the first time read is past the target, it returns
     * that time with the start position. If a later pack overshoots, it returns the position of
     * the last pack before it. A time within 100000 of the target returns the current position. If
     * the window holds only earlier times, it reports the last time and the end of the last pack.
     * With no time at all, it gives the no-timestamp result.
     */
    override fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): SeekResult {
        val startPosition = input.position
        // The window is 20000 bytes or whatever remains, whichever is smaller; with 5000 bytes
        // left it is 5000.
        val limit = Math.min(20000L, input.length - startPosition).toInt()
        val buffer = secondary as ByteReader
        // The shared buffer is reset to the window size before the peek fills its data.
        buffer.reset(limit)
        input.peekFully(buffer.data, 0, limit, false)
        // The sentinel value in lastScrValue means no time has been read yet, and every return
        // test compares against it. lastScrId keeps the buffer offset just after the last time
        // read.
        var endOfLastPack = -1
        var lastScrValue = -9223372036854775807L
        var lastScrId = -1
        // At least four bytes are needed because peekInt reads four bytes at the current position.
        while (buffer.bytesLeft() >= 4) {
            // When the four bytes don't equal 442, the scan moves on by one byte, so it can resync
            // from any starting offset.
            if (StartCodes.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }

            buffer.skipBytes(4)
            // After the four matched bytes are skipped, the clock value is read; the sentinel
            // means the pack held no usable value.
            val scrValue = ScrReader.readScrValueFromPack(buffer)
            if (scrValue != -9223372036854775807L) {
                val timeUs = (primary as TimeAdjuster).adjustTsTimestamp(scrValue)
                // Only the first time past the target can find lastScrValue still unset, which is
                // why that case returns the time itself rather than an earlier position.
                if (timeUs > targetTimestamp) {
                    return if (lastScrValue == -9223372036854775807L) SeekResult(-1, timeUs, startPosition)
                    else SeekResult(0, -9223372036854775807L, startPosition + lastScrId)
                }

                // This is the near-match test: for a target of 5,000,000 and a time of 4,950,000,
                // the sum 5,050,000 exceeds the target, so the current position is returned at
                // once.
                if (100000L + timeUs > targetTimestamp) {
                    val plusOrMinusMargin = startPosition + buffer.position
                    return SeekResult(0, -9223372036854775807L, plusOrMinusMargin)
                }

                // Records the offset and time so that a later overshoot can fall back to this
                // pack.
                lastScrId = buffer.position
                lastScrValue = timeUs
            }

            // Skip the rest of the pack: stuffing bytes, an optional system header and the PES packets.
            val packEnd = buffer.limit()
            if (buffer.bytesLeft() < 10) {
                buffer.setPosition(packEnd)
            } else {
                buffer.skipBytes(9)
                // After nine bytes, the low three bits of the next byte give the stuffing length.
                // For example, 0xFA and 7 gives 2.
                val packStuffingLength = buffer.readUnsignedByte() and 0x7
                if (buffer.bytesLeft() < packStuffingLength) {
                    buffer.setPosition(packEnd)
                } else {
                    buffer.skipBytes(packStuffingLength)
                    if (buffer.bytesLeft() >= 4) {
                        // The run block lets a truncated header use return@run to abandon parsing
                        // while still reaching the endOfLastPack update.
                        run {
                            // When a 443 header follows, its two-byte length is read and that many
                            // bytes are skipped, if the window holds them.
                            if (StartCodes.peekInt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4)
                                val scrHeaderLength = buffer.readUnsignedShort()
                                if (buffer.bytesLeft() < scrHeaderLength) {
                                    buffer.setPosition(packEnd)
                                    return@run
                                }
                                buffer.skipBytes(scrHeaderLength)
                            }
                            while (buffer.bytesLeft() >= 4) {
                                val startCodePrefix = StartCodes.peekInt(buffer.position, buffer.data)
                                // The loop stops at the next 442 or 441 code, or at any word whose
                                // top three bytes aren't 0x000001, so that the outer loop can pick
                                // up from there.
                                if (startCodePrefix == 442 || startCodePrefix == 441 || startCodePrefix ushr 8 != 1) break
                                buffer.skipBytes(4)
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(packEnd)
                                    break
                                }
                                val pesSize = buffer.readUnsignedShort()
                                // A length that runs past the window is clamped to the limit, so
                                // the position never leaves the buffer.
                                buffer.setPosition(Math.min(buffer.limit(), buffer.position + pesSize))
                            }
                        }
                    } else {
                        buffer.setPosition(packEnd)
                    }
                }
            }
            // The position where this pack's parse stopped becomes the reported end if no later
            // pack carries a time.
            endOfLastPack = buffer.position
        }

        // Reaching here means no time went past the target, so the last time seen and the end of
        // the last parsed pack are reported.
        return if (lastScrValue != -9223372036854775807L) SeekResult(-2, lastScrValue, startPosition + endOfLastPack)
        else SeekResult.NO_TIMESTAMP_IN_RANGE_RESULT
    }

    /**
     * Builds or fetches the object for this kind from the Provider in secondary; only kind 2 also
     * reads a Provider from primary. Each call builds a new object, including a new database
     * builder and database for kind 17. Any kind not listed returns the legacy data migrator.
     */
    override fun get(): Any? {
        return when (kind) {
            2 -> {
                val local = (primary as Provider<*>).get() as LocalSource
                val remote = (secondary as Provider<*>).get() as RemoteSource
                DefaultRepository(local, remote)
            }
            17 -> {
                val context = (secondary as Provider<*>).get() as Context
                val builder = DatabaseBuilders.databaseBuilder(
                    context,
                    ChannelsDatabase::class.java,
                    "channels.db"
                )
                // When no migration path exists, Room rebuilds "channels.db" and drops its data
                // instead of failing.
                builder.fallbackToDestructiveMigration()
                builder.build() as ChannelsDatabase
            }
            18 -> {
                val impl = (secondary as Provider<*>).get() as ServiceImpl
                impl
            }
            19 -> {
                // The binding hands on the member's key-value store it is given (BusProviderFactory kind 7).
                val source = (secondary as Provider<*>).get() as CampaignSource
                source
            }
            20 -> {
                val workManager = (secondary as Provider<*>).get() as androidx.work.WorkManager
                AppWorkerFactory()
            }
            21 -> {
                val context = (secondary as Provider<*>).get() as Context
                WorkController.getInstance(context)
            }
            22 -> {
                val buildInfo = (secondary as Provider<*>).get() as BuildInfo
                VersionProvider(buildInfo.versionName)
            }
            else -> {
                val legacyDataMigrator = (secondary as Provider<*>).get() as LegacyDataMigrator
                legacyDataMigrator
            }
        }
    }

    override fun onSeekFinished() {
        // Points the shared buffer at an empty array, so it drops its reference to the bytes
        // peeked by the last search.
        val bytes = ByteArrays.EMPTY_BYTE_ARRAY
        val buffer = secondary as ByteReader
        buffer.reset(bytes, bytes.size)
    }

    /**
     * Applies the commands in order to the EditBuffer in secondary, then builds a FieldState from
     * the buffer's text, selection and composition and stores it in primary. If any command
     * throws, the commands already applied stay in the buffer and primary keeps the old state. The
     * error message lists the buffer's length, composition and selection, then every command.
     */
    fun applyCommands(commands: List<*>): FieldState {
        var failedCommand: EditOperation? = null
        try {
            val size = commands.size
            failedCommand = null
            for (i in 0 until size) {
                val command = commands[i] as EditOperation
                // failedCommand is set before applyTo, so when that call throws, the marker lands
                // on the command that threw.
                failedCommand = command
                command.applyTo(secondary as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (secondary as EditBuffer).buffer.length
            val composition = (secondary as EditBuffer).composition().toString()
            val editBuffer = secondary as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                        ", selection=" + Range(com.bumptech.glide.d_2.b(editBuffer.selectionStart, editBuffer.selectionEnd)).toString() + "):"
            )
            builder.append('\n')
            // Each command takes its own line, with " > " on the failed one and three spaces on
            // the others, so the lines stay aligned.
            commands.joinTo(builder, separator = "\n") { command ->
                (if (command === failedCommand) " > " else "   ") + command
            }
            throw RuntimeException(builder.toString(), e)
        }

        val text = StyledText((secondary as EditBuffer).buffer.toString())

        val editBuffer = secondary as EditBuffer
        val packed = com.bumptech.glide.d_2.b(editBuffer.selectionStart, editBuffer.selectionEnd)
        val newSelection = Range(packed)
        var selection: Range? = null
        // A reversed selection is kept reversed
        if (!(primary as FieldState).selection.reversed) {
            selection = newSelection
        }
        val selectionValue = if (selection != null) selection.packedValue
        else com.bumptech.glide.d_2.b(newSelection.max, newSelection.min)

        val composition = (secondary as EditBuffer).composition()

        val state = FieldState(text, Range(selectionValue), composition)
        primary = state
        return state
    }

    /**
     * The map is read under the lock object held in primary, the same lock every work-token method
     * takes.
     */
    fun containsEntry(j1: WorkId?): Boolean {
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<*, *>).containsKey(j1)
        }
    }

    fun notifyListener(e: DecoderStats) {
        synchronized(e) {}
        // The task is posted only when a Handler is present; with a null Handler the stats are
        // dropped.
        val b = primary as Handler?
        if (b != null) b.post(ListenerTask(this, e, 0))
    }

    /**
     * Returns the request manager cached for this lifecycle or creates one. A new manager comes
     * from the factory in secondary when present, or is constructed directly. A RemovalListener is
     * attached to the lifecycle bridge, and the manager starts at once only when z is true. z has
     * no effect on a manager that already exists.
     */
    fun getOrCreateRequestManager(
        context: Context?,
        glide: com.bumptech.glide.Glide?,
        lifecycle: androidx.lifecycle.Lifecycle?,
        fragmentManager: FragmentManager?,
        z: Boolean
    ): com.bumptech.glide.RequestManager {
        ThreadChecks.assertMainThread()
        ThreadChecks.assertMainThread()

        // The cache is a plain HashMap, reached here only after the main-thread assertion.
        val managers = primary as HashMap<Any?, Any?>
        // A null lifecycle is a valid HashMap key, so it gets a cached manager of its own.
        var requestManager = managers[lifecycle] as com.bumptech.glide.RequestManager?
        if (requestManager == null) {
            val bridge = LifecycleBridge(lifecycle)
            val node = ChildNode(this, fragmentManager)
            requestManager = (secondary as ManagerFactory?)?.build(glide, bridge, node, context)
                ?: com.bumptech.glide.RequestManager(glide, bridge, node, context)
            managers[lifecycle] = requestManager
            bridge.addListener(RemovalListener(this, lifecycle))
            if (z) {
                requestManager.onStart()
            }
        }
        return requestManager
    }

    /**
     * Kind 11 fetches rulesets and keeps only visible ones, dropping the keys "popular" and
     * "default" and any filter whose display is false; a null display counts as visible. Keys
     * [popular, news, default, sports with display false] leave [news]. A failure is recorded and
     * returned as a new Failure with the same error, and any other Outcome throws. Other kinds
     * load playlists, record a failure and return the outcome unchanged.
     */
    suspend fun execute(): Any? {
        when (kind) {
            11 -> {
                val repository = primary as ChannelFilterRepositoryImpl
                val outcome = repository.fetchRulesets() as Outcome
                if (outcome is Success) {
                    val filters = outcome.data as Iterable<*>
                    val withoutPopular = filters.filter { (it as ChannelFilter).key != "popular" }
                    val withoutDefault = withoutPopular.filter { (it as ChannelFilter).key != "default" }
                    val visible = withoutDefault.filter { (it as ChannelFilter).display ?: true }
                    return Success(visible)
                }
                if (outcome !is Failure) {
                    throw NoWhenBranchMatchedException()
                }
                val error = outcome.error
                CrashReports.record(secondary as CrashAnalytics, error, "GetChannelFiltersUseCase")
                return Failure(error)
            }
            else -> {
                val repository = primary as PlaylistRepositoryImpl
                val outcome = repository.loadPlaylists() as Outcome
                if (outcome is Failure) {
                    CrashReports.record(secondary as CrashAnalytics, outcome.error, "GetTodayFreePlaylistsUseCase")
                }
                return outcome
            }
        }
    }

    // The channel filters of kind 11 as the channels screen reads them, typed.
    @Suppress("UNCHECKED_CAST")
    suspend fun getChannelFilters(): app.result.Result<List<ChannelFilter>> =
        execute() as app.result.Result<List<ChannelFilter>>

    /**
     * channel must not be null, or channel!! throws before the call. A failure is tracked with the
     * channel id as a property, and the outcome is returned either way.
     */
    suspend fun unfollowChannel(channel: Channel?): Outcome {
        val outcome = (primary as FollowedChannelsManager).removeInvalidSession(channel!!) as Outcome
        if (outcome is Failure) {
            (secondary as CrashAnalytics).trackError(
                outcome.error,
                com.mbridge.msdk.d.c_2.r("channelId", channel!!.id.toString()),
                "UnfollowChannelUseCase"
            )
        }
        return outcome
    }

    /**
     * The event is logged before purchases are synced; if logEvent throws, the sync doesn't run.
     */
    suspend fun onLoginComplete(s: String?) {
        val event = "Login_Complete"

        val properties = com.mbridge.msdk.d.c_2.r("Platform", s)

        (primary as AnalyticsManager).logEvent(event, properties)
        (secondary as FavoritesRepository).syncPurchases()
    }

    /**
     * z picks the trial event over the banner event. Analytics gets underscored names with the
     * origin's name as a property, while push analytics gets space-separated names and no origin.
     */
    fun execute(z: Boolean, origin: BannerOrigin) {

        val event = if (z) "Start_Trial_Tapped" else "Premium_Banner_Tapped"

        val properties = mapOf(
            "Origin" to origin.name
        )

        (primary as AnalyticsManager).logEvent(event, properties)

        val pushAnalytics = secondary as PushAnalytics
        if (z) {
            PushEvents.track(pushAnalytics, "Start Trial Tapped")
        } else {
            PushEvents.track(pushAnalytics, "Premium Banner Tapped")
        }
    }

    // The view models invoke the free playlists, the channel filters and the playing-playlist
    // checks as functions.
    suspend operator fun invoke(): Any? = execute()

    /**
     * Delegates to isEligibleForRateLimit.
     */
    operator fun invoke(playlist: Playlist): Boolean = isEligibleForRateLimit(playlist)

    // The sign-ups report a completed login under the platform they used.
    suspend operator fun invoke(platform: String?) = onLoginComplete(platform)

    /**
     * The && short-circuits, so the player status is read only when the playlist is the current
     * episode. A null status gives false.
     */
    fun isEligibleForRateLimit(playlist: Playlist): Boolean {
        return (secondary as PlaylistRules).isCurrentEpisode(playlist)
            && (primary as TrackPlayerInfoStream).getStatus()?.isTryingToPlay == true
    }

    /**
     * Returns true while the campaign is still under the rule's limit i, and false once it is
     * reached. The limit type's ordinal selects the counting window. Ordinal 0 counts stored
     * impressions, 1 counts this session's impressions, and 2, 3 and 4 count impressions in the
     * last timeframe seconds, minutes or hours. Ordinal 5 counts days from midnight and 6 weeks
     * from the start of the week. Ordinals 7 and 8 compare trigger counts instead. With a limit of
     * 3, ordinal 3 and a frequency of 10, impressions in the last 600 seconds are counted: 2 gives
     * true and 3 gives false.
     */
    fun isCampaignCapped(e: FrequencyRule, campaignId: String): Boolean {
        val i = e.limit
        val capType = e.limitType
        val timeframe = e.frequency
        val counter = secondary as SendCounter
        val manager = primary as ImpressionManager
        when (capType.ordinal) {
            0 -> {
                // A missing store or record counts as zero impressions, which passes whenever i is
                // above 0.
                val store = (manager.storeRegistry as StoreRegistry).impressionStore
                return (store?.read(campaignId) ?: emptyList()).size < i
            }
            1 -> {
                val impressions = (manager.sessionImpressions as LinkedHashMap<*, *>)[campaignId] as List<*>?
                return (impressions?.size ?: 0) < i
            }
            2 -> {
                // Here the timeframe is subtracted as plain seconds from the current time in
                // seconds.
                val lowerLimitSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - timeframe
                return manager.countSince(lowerLimitSeconds, campaignId) < i
            }
            3 -> {
                val lowerLimitSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.MINUTES.toSeconds(
                        timeframe.toLong()
                    )
                return manager.countSince(lowerLimitSeconds, campaignId) < i
            }
            4 -> {
                val lowerLimitSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.HOURS.toSeconds(
                        timeframe.toLong())
                return manager.countSince(lowerLimitSeconds, campaignId) < i
            }
            5 -> {
                // Midnight today in the manager's locale, moved back timeframe days; a timeframe
                // of 0 counts from today's midnight, and 2 on a Wednesday counts from Monday's
                // midnight.
                val c: Calendar = Calendar.getInstance(manager.locale as Locale)
                c.time = Date()     // sets calendar time/date
                c[Calendar.HOUR_OF_DAY] = 0
                c[Calendar.MINUTE] = 0
                c[Calendar.SECOND] = 0
                c[Calendar.MILLISECOND] = 0
                c.add(Calendar.DAY_OF_YEAR, -timeframe)
                val timeFrameDate: Date = c.time
                val lowerLimitSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(timeFrameDate.time)
                return manager.countSince(lowerLimitSeconds, campaignId) < i
            }
            6 -> {
                val c: Calendar = Calendar.getInstance(manager.locale as Locale)
                c.time = Date()     // sets calendar time/date
                c[Calendar.HOUR_OF_DAY] = 0
                c[Calendar.MINUTE] = 0
                c[Calendar.SECOND] = 0
                c[Calendar.MILLISECOND] = 0
                val startOfWeek = c.firstDayOfWeek
                val today = c[Calendar.DAY_OF_WEEK]
                // Steps back to the locale's first day of the week. For a Sunday start (1) on a
                // Wednesday (4), that is (4 - 1 + 7) % 7 = 3 days. For a Monday start (2) on a
                // Sunday (1), it is 6 days.
                c.add(Calendar.DAY_OF_YEAR, -((today - startOfWeek + 7) % 7))
                // Timeframe 0 or 1 means the current week only. A timeframe of 3 goes back two
                // further weeks.
                if(timeframe > 1){
                    c.add(Calendar.WEEK_OF_YEAR, -(timeframe - 1))
                }
                val timeFrameDate:Calendar = c
                val lowerLimitSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(timeFrameDate.timeInMillis)
                return manager.countSince(lowerLimitSeconds, campaignId) < i
            }
            7 -> {
                val numberOfSends = counter.getTriggers(campaignId)
                // True when the send count is a multiple of i; with i = 3, counts of 0, 3 and 6
                // pass.
                return (numberOfSends % i == 0)
            }
            8 -> {
                val numberOfSends = counter.getTriggers(campaignId)
                // True only when the send count equals i exactly, so the rule passes at that one
                // count.
                return (numberOfSends == i)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun allRulesPass(campaignId:String, arrayList: ArrayList<*>): Boolean {
        // all stops at the first rule that fails, and an empty list gives true.
        return arrayList.all { isCampaignCapped(it as FrequencyRule, campaignId) }
    }

    fun removeEntry(j1: WorkId): StartToken? {
        synchronized(primary!!) {
            // Returns the removed token, or null when the id had no entry.
            return (secondary as LinkedHashMap<*, *>).remove(j1) as StartToken?
        }
    }

    fun removeByWorkSpecId(s: String): List<StartToken> {
        synchronized(primary!!) {
            // filter builds a separate map, so the removals below don't touch a map that is being
            // iterated. Every id with this workSpecId is collected.
            val tracked: MutableMap<WorkId, StartToken> = (secondary as LinkedHashMap<WorkId, StartToken>).filter {
                it.key.workSpecId == s
            }.toMutableMap()

            tracked.keys.forEach {
                (secondary as LinkedHashMap<*, *>).remove(it)
            }

            // Returns the removed tokens, or an empty list when no id matched.
            return tracked.values.toList()
        }
    }

    /**
     * Syncs the buffer and stored state with a new value. A text change replaces the EditBuffer, a
     * selection-only change moves the selection in place, and otherwise nothing changes. A null
     * composition is then cleared and a non-collapsed one applied. If the text changed, or the
     * composition changed without a selection change, the composition is cleared again and dropped
     * from newValue. Same text and selection with a composition going from 0..3 to null clears it.
     * The listener then gets the old and new values.
     */
    fun reset(value: FieldState, listener: StateListener?) {
        var newValue = value
        val currentComposition = (secondary as EditBuffer).composition()
        val newComposition = newValue.composition
        val compositionChanged = newComposition != currentComposition
        var textChanged = true
        var selectionChanged = false
        val selection = newValue.selection
        if ((primary as FieldState).text != newValue.text) {
            secondary = EditBuffer(newValue.text, selection)
        } else if ((primary as FieldState).selection != selection) {
            (secondary as EditBuffer).setSelection(selection.min, selection.max)
            textChanged = false
            selectionChanged = true
        } else {
            textChanged = false
        }
        if (newComposition == null) {
            val editBuffer = secondary as EditBuffer
            editBuffer.compositionStart = -1
            editBuffer.compositionEnd = -1
        } else {
            val packed = newComposition.packedValue
            if (!newComposition.collapsed) {
                (secondary as EditBuffer).setComposition(newComposition.min, newComposition.max)
            }
        }
        // && binds tighter than ||, so this reads as textChanged or (no selection change and the
        // composition changed).
        if (textChanged || !selectionChanged && compositionChanged) {
            val editBuffer = secondary as EditBuffer
            editBuffer.compositionStart = -1
            editBuffer.compositionEnd = -1
            newValue = newValue.copy(composition = null)
        }
        val oldValue = primary as FieldState
        primary = newValue
        listener?.updateState(oldValue, newValue)
    }

    fun getOrCreateEntry(j1: WorkId?): StartToken {
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<WorkId?, StartToken>).run {
                // getOrPut runs the factory only on a miss. A null id throws there only when no
                // entry exists yet, and an existing entry is returned unchanged.
                getOrPut(j1) { StartToken(j1!!) }
            }
        }
    }

    fun log(first: String?, second: String?, third: String?) {
        (secondary as AppScope).launch(block = SubmitTask(third, this, first, second, null))
    }

    /**
     * These fields are shared process-wide. The Context constructor fills them, and some of them
     * only when still null.
     */
    companion object {
        @JvmField
        var accountId: String? = null
        @JvmField
        var token: String? = null
        @JvmField
        var region: String? = null
        @JvmField
        var proxyDomain: String? = null
        @JvmField
        var spikyProxyDomain: String? = null
        @JvmField
        var useGoogleAdId = false
        @JvmField
        var disableAppLaunched = false
        @JvmField
        var notificationIcon: String? = null
        /**
         * Set only by getInstance and then reused for the life of the process.
         */
        @JvmField
        var instance: LoginCompleteUseCase? = null
        @JvmField
        var inappExclude: String? = null
        @JvmField
        var sslPinning = false
        @JvmField
        var backgroundSync = false
        @JvmField
        var useCustomId = false
        @JvmField
        var fcmSenderId: String? = null
        @JvmField
        var appPackage: String? = null
        @JvmField
        var beta = false
        @JvmField
        var intentService: String? = null
        @JvmField
        var encryptionLevel = 0

        /**
         * Returns the string form of any stored value, so an integer 1 gives "1". A missing key, a
         * null bundle or any thrown error gives null.
         */
        @JvmStatic
        fun getMetaString(info: Bundle?, key: String?): String? =
            try {
                info!!.get(key)?.toString()
            } catch (t: Throwable) {
                null
            }

        /**
         * Only the first call builds the instance, so later calls ignore their context. A null
         * context on that first call still succeeds, with every setting at its default.
         */
        @JvmStatic
        fun getInstance(context: Context?): LoginCompleteUseCase {
            synchronized(LoginCompleteUseCase::class.java) {
                if (instance == null) {
                    instance = LoginCompleteUseCase(context)
                }
                return instance!!
            }
        }
    }
}
