/*
 * FeatureFactory is one class whose instances play unrelated roles, chosen by an integer kind
 * fixed at construction, with four untyped slots holding that role's dependencies or state. As a
 * Provider, get() builds data sources, repositories or a serializer from the providers in those
 * slots. The other methods act as use cases (player context, premium SSO URL, Google login), a
 * Retrofit builder, a Room lookup for SystemIdInfo, a media-browser helper, an analytics
 * preference check and a log-file reader. Most methods cast the slots to the types their own role
 * stores, so they work only on an instance built by the matching constructor. Several constructors
 * overwrite slots after delegating, so a slot can hold a logger, mutex or statement rather than
 * the argument passed.
 */
package app.di2

import ads.ScheduledAdsLauncher
import android.content.Context
import android.service.media.MediaBrowserService
import androidx.room.RoomDatabase
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkGenerationalId
import app.analytics.ErrorTracker
import app.channels.ChannelFilter
import app.channels.DefaultStyle.DEFAULT as DefaultChannelOrigin
import app.channels.data.ChannelFilterRepository
import bus.ApplicationCoroutineScope
import app.result.Result as DataResult
import app.shared.SharedInstances as IoDispatcherProviderHolder
import app.follow.AccountManager
import app.follow.AuthCancelled
import app.follow.AuthError as AuthFailure
import app.follow.MemberSessionManager
import app.follow.getSsoToken
import logging.Logger2 as LoggerFactory
import app.session.ChannelRecorder
import app.member.session.LocalMemberSessionDataSource
import app.timing.Clock as PingRepository
import app.playback2.AndroidBuildInfo
import app.player.context.PlayerContextInfoRepository
import app.player.monitor.PlayerContext
import app.player.monitor.AlbumPlaybackSource
import app.channels.Channel
import app.player.monitor.EmptyPlayerContext
import bus.ApplicationCoroutineScope as PlayerCoroutineScope
import app.playback.TrackQueueMonitor
import app.contentsync.PlayerContextDataSource
import app.content.fetch.UpcomingShowsDependencies
import api.trackvotes.CombinedApi
import com.obrezo.framework.storage.player.PlayerContextInfoDatabase
import app.reporting.PerformanceReportingManager
import app.prefs.StorageDelegate as KeyValueStore
import app.paging.UpcomingEventsRepositoryImpl as UpcomingShowsRepository
import app.content.fetch.LocalUpcomingShowsDataSourceImpl as LocalUpcomingShowsDataSource
import app.content.fetch.UpcomingShowsDependencies as RemoteUpcomingShowsDataSource
import auth.google.GoogleLoginCancelled
import auth.google.GoogleLoginFailure
import auth.signin.AuthDataSource as GoogleLoginRequest
import auth.google.GoogleLoginSuccess
import auth.signin.GoogleLoginManager
import com.obrezo.domain.member.ThirdPartyAuthIntention
import com.facebook.internal.C_2
import com.microsoft.appcenter.analytics.Analytics
import bradezo.PremiumUrl
import javax.inject.Provider
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.joda.time.Duration
import reporting.reportError
import com.microsoft.appcenter.utils.storage.SharedPreferencesManager

/** Backs several unrelated roles; [kind] selects which one an instance plays. */
class FeatureFactory
/**
 * Stores the four values in slot order; each public constructor decides which of its arguments
 * lands in which slot.
 */
private constructor(val kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) :
    Provider<Any?> {
  // Java callers read and write the four slots as fields.
  @JvmField
  var primary: Any? = first
  @JvmField
  var secondary: Any? = second
  @JvmField
  var tertiary: Any? = third
  @JvmField
  var quaternary: Any? = fourth

  // No branch reads primary. Each call fetches fresh values from the stored providers, and every
  // kind except 19 constructs a new object each time.
  override fun get(): Any? {
    when (kind) {
      17 -> {
        // Purchases kept while they wait for the API are written in the API's JSON form.
        val moshi = (secondary as Provider<*>).get() as com.squareup.moshi.Moshi
        return app.billing.JsonSerializer(moshi)
      }
      22 -> {
        val contentApi = (secondary as Provider<*>).get() as CombinedApi
        // The dispatcher is fixed to Dispatchers.IO here, while kind 6 takes its dispatcher from
        // the quaternary provider.
        return UpcomingShowsDependencies(contentApi, Dispatchers.IO)
      }
      // The channels' listen history over the API, handed on (ServiceProvider kind 17 does the
      // same for the playlists').
      19 -> return (secondary as Provider<*>).get()
      20 -> {
        val playerContextInfoDatabase = (secondary as Provider<*>).get() as PlayerContextInfoDatabase
        return PlayerContextDataSource(playerContextInfoDatabase, Dispatchers.IO)
      }
      // The C_2 constructor fills quaternary from IoDispatcherProviderHolder.dispatcher, which is
      // the dispatcher provider read here.
      6 -> {
        val dataStore = (secondary as Provider<KeyValueStore>).get()
        val memberSessionDtoAdapter = (tertiary as Provider<com.squareup.moshi.JsonAdapter<*>>).get()
        val ioDispatcher = (quaternary as Provider<CoroutineDispatcher>).get()
        return LocalMemberSessionDataSource(
            dataStore, memberSessionDtoAdapter, ioDispatcher
        )
      }
      7 -> {
        val buildInfoProvider = (secondary as Provider<AndroidBuildInfo>).get()
        val reportingManager =
            (tertiary as Provider<PerformanceReportingManager>).get()
        val applicationCoroutineScope =
            (quaternary as Provider<PlayerCoroutineScope>).get()
        return ChannelRecorder(
            buildInfoProvider, reportingManager, applicationCoroutineScope
        )
      }
      else -> {
        // Every kind not matched above ends here, so an instance of another role fails on these
        // casts.
        val remoteDataSource =
            (secondary as Provider<RemoteUpcomingShowsDataSource>).get()
        val localDataSource =
            (tertiary as Provider<LocalUpcomingShowsDataSource>).get()
        val pingRepository = (quaternary as Provider<PingRepository>).get()
        return UpcomingShowsRepository(remoteDataSource, localDataSource, pingRepository)
      }
    }
  }

  // A trailing slash makes the last path segment empty. For example, a base path of /api/ yields
  // the segments ["api", ""] and is accepted, while /api yields ["api"] and throws. Malformed text
  // already throws inside toHttpUrl, and secondary changes only on success.
  fun setBaseUrl(str: String) {
    val httpUrl = str.toHttpUrl()
    val pathSegments = httpUrl.pathSegments
    if ("" == pathSegments[pathSegments.size - 1]) {
      secondary = httpUrl
      return
    }
    throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
  }

  fun buildRetrofit(): retrofit2.Retrofit {
    // setBaseUrl must have run first. A null primary means a new default OkHttpClient is built on
    // every call.
    val httpUrl = secondary as HttpUrl? ?: throw IllegalStateException("Base URL required.")
    val callFactory = primary as Call.Factory? ?: OkHttpClient.Builder().build()
    val builder = retrofit2.Retrofit.Builder().callFactory(callFactory).baseUrl(httpUrl)
    // The lists come from the no-argument constructor as empty ArrayLists, and the adapter
    // factories are added in list order.
    for (factory in quaternary as java.util.ArrayList<*>) builder.addCallAdapterFactory(factory as retrofit2.CallAdapter.Factory)
    // The builder puts its built-in converter before the user converters and its defaults after
    // them, so that leading one always takes precedence over the user list.
    for (factory in tertiary as java.util.ArrayList<*>) builder.addConverterFactory(factory as retrofit2.Converter.Factory)
    return builder.build()
  }

  // Kind 11 resolves a player context. Any other kind, in practice kind 14, builds the premium
  // purchase URL.
  suspend fun runUseCase(): Any? {
    when (kind) {
      11 -> {
        val info = (secondary as PlayerContextInfoRepository).getPlayerContextInfo()
        (quaternary as LoggerFactory).debug("last saved context info: $info")
        // A saved context wins; only the empty placeholder falls back to the channel-filter
        // default.
        if (info != EmptyPlayerContext) {
          return DataResult.Success(info)
        }
        return loadPlayerContext()
      }
      else -> {
        // A failed token lookup is logged and reported but still yields a URL, with whatever
        // getOrNull returns as the token, or a blank one.
        val result = (primary as MemberSessionManager).getSsoToken()
        if (result is DataResult.Failure) {
          val error = result.error
          (quaternary as LoggerFactory).error("Error getting SSO token from API, returning blank one", error)
          (tertiary as ErrorTracker).trackError(error, emptyMap(), "GetPremiumSsoUrlUseCase")
        }
        val token = result.getOrNull() as String? ?: ""
        return "https://www.streaming-app.example/member/premium/purchase?sso_token=$token"
      }
    }
  }

  // A filter whose channel list is null or empty still succeeds, with EmptyPlayerContext;
  // otherwise the first channel becomes an album source with the default origin. A failure is
  // reported, then re-wrapped around the same error. Any other Result subtype throws.
  suspend fun loadPlayerContext(): Any? {
    val result = (primary as ChannelFilterRepository).getChannelFilter("popular")
    if (result is DataResult.Success) {
      val channel = (result.value as ChannelFilter?)?.channels?.firstOrNull() as Channel?
      val context: PlayerContext =
          if (channel != null) AlbumPlaybackSource(channel, DefaultChannelOrigin, 4)
          else EmptyPlayerContext
      return DataResult.Success(context)
    }
    if (result !is DataResult.Failure) {
      throw NoWhenBranchMatchedException()
    }
    val error = result.error
    (tertiary as ErrorTracker).reportError(error, "GetLastOrDefaultPlayerContextUseCase")
    return DataResult.Failure(error)
  }

  fun startMediaBrowser() {
    // The compat service comes from quaternary, which the kind 5 constructor sets.
    val helper: MediaBrowserService = androidx.media.MediaBrowserServiceCompat.MediaBrowserServiceApi21(this, this.quaternary as androidx.media.MediaBrowserServiceCompat)
    // The helper is stored before onCreate so notifyRootChanged can reach it; calling that method
    // before this one fails on its cast of the null slot.
    this.secondary = helper
    helper.onCreate()
  }

  fun notifyRootChanged() {
    val service = secondary as MediaBrowserService
    service.notifyChildrenChanged("TrackPlayerService.MediaBrowserRootId")
  }

  // The key is c()'s text, a slash and primary up to its first hyphen. For example, "abc-def"
  // gives "<c()>/abc", and text without a hyphen is used whole. An absent key reads as enabled.
  fun isAnalyticsEnabled(): Boolean {
    val property = this.primary as String
    val sb = StringBuilder()
    val instance = Analytics.getInstance()
    sb.append(instance.c())
    sb.append("/")
    val pattern = Pattern.compile("-")
    val sb2 = sb.toString()
    val split = pattern.split(property)
    return SharedPreferencesManager.getBoolean(sb2 + split[0], true)
  }

  // The failure and cancellation paths return early. Only the AccountManager result reaches the
  // check below, where an AuthFailure is logged and reported but still returned to the caller.
  suspend fun loginWithGoogle(request: GoogleLoginRequest?, intention: ThirdPartyAuthIntention?): Any? {
    val loginResult = (primary as GoogleLoginManager).loginWithGoogle(request)
    val authResult =
        when (loginResult) {
          is GoogleLoginSuccess -> {
            val account = loginResult.account
            (secondary as AccountManager).thirdPartyAuth(
                account.idToken, account.email, account.name, account.pictureUrl, null, intention)
          }
          is GoogleLoginFailure -> {
            (quaternary as LoggerFactory).error("Failed to log in with google", loginResult.error)
            val error = loginResult.error
            (tertiary as ErrorTracker).reportError(error, "GoogleAuthUseCase - googleLoginManager.loginWithGoogle")
            return AuthFailure(null, error)
          }
          GoogleLoginCancelled -> return AuthCancelled
          else -> throw NoWhenBranchMatchedException()
        }
    if (authResult is AuthFailure) {
      (quaternary as LoggerFactory).error("Failed to socialLogin on our API with google", authResult.error)
      (tertiary as ErrorTracker).reportError(authResult.error, "GoogleAuthUseCase - accountManager.thirdPartyAuth")
    }
    return authResult
  }

  // The get() form: kind comes last, the module lands in primary and the three providers fill
  // secondary to quaternary.
  constructor(
      module: Any?,
      firstProvider: Provider<*>?,
      secondProvider: Provider<*>?,
      thirdProvider: Provider<*>?,
      kind: Int
  ) : this(kind, module, firstProvider, secondProvider, thirdProvider)

  // The component's form: the module lands in primary and the one binding in secondary.
  constructor(kind: Int, module: Any?, provider: Any?) : this(kind, module, provider, null, null)

  // The presenter's queue feature: the queue monitor with the player info streams it reports to.
  constructor(
      trackQueueMonitor: TrackQueueMonitor,
      playerInfoStreams: app.player.monitor.PlayerInfoStreams
  ) : this(24, trackQueueMonitor, playerInfoStreams, null, null)

  // Kind 4, the Retrofit builder: empty converter and adapter lists, with the call factory and
  // base URL left null until set.
  constructor() :
      this(4, null, null, ArrayList<Any?>(), ArrayList<Any?>())

  // Kind 1: scope in primary, delay in secondary and action in tertiary. Quaternary starts null.
  constructor(
      coroutineScope: CoroutineScope,
      actionInvokePreDelay: Duration,
      action: Function1<*, *>?
  ) : this(
      1,
      coroutineScope,
      actionInvokePreDelay,
      action,
      null
  )

  // The player service's notification updates take the same debounced form, with a suspend block
  // on the scope as the action.
  constructor(
      coroutineScope: CoroutineScope,
      actionInvokePreDelay: Duration,
      action: suspend (CoroutineScope) -> Unit
  ) : this(1, coroutineScope, actionInvokePreDelay, action, null)

  // Kind 2 keeps the URL in primary, and the configurator is handed this instance as it is built.
  constructor(baseUrl: String?) : this(2, baseUrl, null, null, null) {
    HashMap<Any?, Any?>()
    this.secondary = null
    this.tertiary = com.microsoft.appcenter.analytics.PropertyConfigurator(this)
  }

  // Kind 3: the mutex made here is what readLogFile locks, so concurrent reads of the log file run
  // one at a time.
  constructor(context: Context?, dispatcher: CoroutineDispatcher) : this(3, context, dispatcher, null, null) {
    this.tertiary = LoggerFactory("LogfileReader")
    this.quaternary = Mutex()
  }

  // Kind 5 starts with an empty list in primary. Secondary stays null until startMediaBrowser.
  constructor(service: androidx.media.MediaBrowserServiceCompat?) : this(5, ArrayList<Any?>(), null, null, service)

  constructor(
      module: C_2?,
      keyValueStoreProvider: Provider<*>?,
      memberSessionDtoAdapterProvider: Provider<*>?
  ) : this(6, module, keyValueStoreProvider, memberSessionDtoAdapterProvider, IoDispatcherProviderHolder.dispatcher)

  // Kind 0: the insertion adapter serves insertSystemIdInfo. The two delete statements remove
  // either one generation of a work spec or all of its generations.
  constructor(db: RoomDatabase) : this(0, db, null, null, null) {
    this.secondary = SystemIdInfoInsertionAdapter(db)
    this.tertiary = SystemIdInfoStatement(db, "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?")
    this.quaternary = SystemIdInfoStatement(db, "DELETE FROM SystemIdInfo where work_spec_id=?")
  }

  // Both arrays match the group count and start all false; the given flags are kept unchanged in
  // secondary.
  constructor(source: com.google.android.exoplayer2.source.TrackGroupArray, flags: BooleanArray?) : this(9, source, flags, null, null) {
    val n = source.length
    val booleanArrayOf = BooleanArray(n)
    this.tertiary = booleanArrayOf
    val booleanArrayOf2 = BooleanArray(n)
    this.quaternary = booleanArrayOf2
  }

  constructor(
      googleLoginManager: GoogleLoginManager,
      accountManager: AccountManager,
      crashAnalytics: ErrorTracker
  ) : this(10, googleLoginManager, accountManager, crashAnalytics, null) {
    // Replaces the null fourth slot so the failure paths of loginWithGoogle can log.
    this.quaternary = LoggerFactory("GoogleAuthUseCase")
  }

  constructor(
      channelFilterRepository: ChannelFilterRepository,
      playerContextInfoRepository: PlayerContextInfoRepository,
      crashAnalytics: ErrorTracker
  ) : this(11, channelFilterRepository, playerContextInfoRepository, crashAnalytics, null) {
    // runUseCase's kind 11 branch logs the saved context through this logger.
    this.quaternary = LoggerFactory("GetLastOrDefaultPlayerContextUseCase")
  }

  // Kind 12 holds its scope in tertiary, which is why the scope getter switches on this kind.
  constructor(
      scheduledAdsLauncher: ScheduledAdsLauncher,
      messaging: com.google.firebase.messaging.n_2?,
      applicationCoroutineScope: ApplicationCoroutineScope,
      dispatcher: CoroutineDispatcher?
  ) : this(12, scheduledAdsLauncher, messaging, applicationCoroutineScope, dispatcher)

  // Kind 13 puts the owner last, in quaternary, behind the three values.
  constructor(
      owner: Any?,
      firstValue: String?,
      secondValue: String?,
      thirdValue: String?
  ) : this(13, firstValue, secondValue, thirdValue, owner)

  // Kind 14 is the form that runUseCase's SSO-URL branch expects: the manager in primary and the
  // tracker in tertiary.
  constructor(
      memberSessionManager: MemberSessionManager,
      premiumUrl: PremiumUrl,
      crashAnalytics: ErrorTracker
  ) : this(14, memberSessionManager, premiumUrl, crashAnalytics, null) {
    this.quaternary = LoggerFactory("GetPremiumSsoUrlUseCase")
  }

  fun getSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? {
    // Placeholder 1 is the spec id and 2 the generation. A null id binds NULL, and under SQL
    // equality that matches no row, so the result is null.
    val builder = androidx.room.RoomSQLiteQuery.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
    val workSpecId = id.workSpecId
    if (workSpecId == null) {
      builder.bindNull(1)
    } else {
      builder.bindString(1, workSpecId)
    }
    builder.bindLong(2, id.generation.toLong())
    val roomDatabase = primary as RoomDatabase
    // Throws if called inside a suspending transaction, since this query blocks.
    roomDatabase.assertNotSuspendingTransaction()
    val cursor = androidx.room.util.DBUtil.query(roomDatabase, builder, false)
    val info: SystemIdInfo?
    try {
      val workSpecIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id")
      val generationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "generation")
      val systemIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "system_id")
      info =
          if (cursor.moveToFirst()) {
            val specId = if (!cursor.isNull(workSpecIdColumn)) cursor.getString(workSpecIdColumn) else null
            val generation = cursor.getInt(generationColumn)
            val systemId = cursor.getInt(systemIdColumn)
            SystemIdInfo(specId!!, generation, systemId)
          } else {
            null
          }
    } finally {
      // Runs even when a column lookup throws, so the cursor and the pooled query are always
      // released.
      cursor.close()
      builder.release()
    }
    return info
  }

  fun insertSystemIdInfo(info: SystemIdInfo?) {
    val db = primary as RoomDatabase
    db.assertNotSuspendingTransaction()
    // setTransactionSuccessful is reached only if the insert does not throw; otherwise
    // endTransaction rolls the insert back.
    db.beginTransaction()
    try {
      (secondary as SystemIdInfoInsertionAdapter).insert(info)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  companion object {
    @JvmStatic
    suspend fun readLogFile(factory: FeatureFactory): Any? {
      // The path is read before locking. An unreadable or missing file yields null rather than an
      // exception.
      val path = (factory.primary as Context).filesDir.absolutePath
      return (factory.quaternary as Mutex).withLock {
        val file = File(path, "aaLog.txt")
        if (file.canRead()) file.readText() else null
      }
    }
  }

  // The player service launches the start of ad scheduling on the scope and dispatcher that the
  // kind 12 form holds, and cancels the pending notification update that the debounced kind 1
  // form keeps in quaternary beside its scope.
  val scope: Any?
    get() = if (kind == 12) tertiary else primary

  // For kind 1 this is the pending update; for kind 12 it is the dispatcher passed to that
  // constructor.
  val payload: Any?
    get() = quaternary
}
