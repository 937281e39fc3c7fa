/*
 * One class stands in for many small pieces, each instance taking its behaviour from the integer
 * kind set by its constructor and reading its dependencies from three untyped slots.
 * Dependency-injection providers go through get(), which casts the slots to Provider and builds a
 * new object from their values. Suspending checks go through execute(), a queue-and-executor pair
 * through scheduleNext(), and navigation callbacks through onDestinationChanged(). The slots are
 * cast unchecked, so a method only works on an instance whose constructor stored the types that
 * branch expects.
 */
package app.di.providers

import app.actions.ToggleAction
import adapters.AdapterFactory
import ads.AudioAdsManager as AdsManagerListener
import alerts.PlayerAlertCondition
import app.analytics.ErrorTracker
import app.analytics.AppsFlyerTracker as MarketingAnalytics
import app.analytics.CleverTapTracker as PushAnalytics
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import api.trackvotes.CombinedApi as ApiService
import api.trackvotes.ConnectionStateHolder as InvalidSessionListener
import ads.AudioAdsPlaybackController
import app.follow.NotLoggedInException
import app.billing2.BillingDataSource
import com.clevertap.android.sdk.CallbackManager as CleverTapCallbacks
import app.channels.FilterType
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.facebook.internal.C_2
import com.squareup.moshi.Moshi
import playback.PlaybackCoroutineScope
import reporting.reportError
import dispatchers.DispatcherModule
import app.followed.ItemOrderingObserver
import app.followed.ItemOrderingSubscriber
import app.playlist.ui.AppHelpers
import app.home.ScreenAnalytics
import javax.inject.Provider
import app.network2.ErrorMappingInterceptor
import com.clevertap.android.sdk.Utils as JsonMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import logging.Logger2
import mobileplans.LocalMobilePlanDataSource
import app.billing.RemoteMobilePlanDataSourceImpl
import navigation.DestinationListener
import network.AppFlagsRepository
import app.network.ConnectionQualityRepository
import app.network3.NetworkConfig
import app.network3.NetworkSettingsWrapper as NetworkSettingsRemoteDataSource
import org.json.JSONException
import org.json.JSONObject
import playback.PlaybackErrorHandler
import app.playback4.PlaybackStatusChecker
import playback.runPlaybackRequest
import preferences.PreferenceStore as UserPreferences
import app.result.Failure
import result.Outcome
import result.ResultMapper
import app.di2.SessionCoordinator
import app.shows.ShowViewModel
import app.skip.model.TrackSkippingManager
import tasks.QueuedTask
import account.IsUserLoggedInUseCase
import java.util.ArrayDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// `kind` selects which of the merged behaviours this instance performs; the three slots hold its dependencies.
class ProviderFactory private constructor(val kind: Int, val first: Any?, var second: Any?, val third: Any?) : Provider<Any>, DestinationListener {

    /**
     * Kind 6 pairs a task deque with an executor that has one core thread, one maximum thread and
     * an unbounded queue, so tasks run one at a time in submission order; scheduleNext() relies on
     * this layout.
     */
    constructor() : this(6, ArrayDeque<QueuedTask>(), null, ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()))

    /**
     * Kind 8 has no branch of its own in get(), so it reaches the else branch and builds a
     * PlaybackErrorHandler from the three providers in the order passed.
     */
    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>) : this(8, first, second, third)

    /**
     * Arguments are stored out of order, which puts the scope in the second slot, where send()
     * reads it.
     */
    constructor(showViewModel: ShowViewModel, sessionCoordinator: SessionCoordinator, playbackCoroutineScope: PlaybackCoroutineScope) : this(10, sessionCoordinator, playbackCoroutineScope, showViewModel)

    constructor(context: Context, config: CleverTapInstanceConfig, callbacks: CleverTapCallbacks) : this(13, config, context, callbacks)

    /**
     * Kinds 0 and 3 always get the shared IO dispatcher provider in the second slot, so the
     * objects built in get() are handed that dispatcher rather than one chosen by the caller.
     */
    constructor(module: C_2, serviceProvider: Provider<*>) : this(0, serviceProvider, DispatcherModule.ioDispatcherProvider, module)

    constructor(module: AppHelpers, serviceProvider: Provider<*>) : this(3, serviceProvider, DispatcherModule.ioDispatcherProvider, module)

    constructor(marketingAnalytics: MarketingAnalytics, pushAnalytics: PushAnalytics, pushAnalyticsSink: PushAnalyticsSink) : this(4, pushAnalytics, pushAnalyticsSink, marketingAnalytics)

    constructor(navController: NavController, context: Context, screenAnalytics: ScreenAnalytics) : this(7, context, screenAnalytics, navController)

    /**
     * Kinds 1, 2 and 5 are built here with a caller-supplied kind, and get() reads only the two
     * providers for those kinds.
     */
    constructor(module: Any?, firstProvider: Provider<*>, secondProvider: Provider<*>, kind: Int) : this(kind, firstProvider, secondProvider, module)

    constructor(eligibility: PlayerAlertEligibility, condition: PlayerAlertCondition, appFlagsRepository: AppFlagsRepository) : this(12, condition, appFlagsRepository, eligibility)

    constructor(statusChecker: PlaybackStatusChecker, audioAdsPlaybackController: AudioAdsPlaybackController, adsManagerListener: AdsManagerListener) : this(9, audioAdsPlaybackController, adsManagerListener, statusChecker)

    constructor(trackSkippingManager: TrackSkippingManager, isUserLoggedIn: IsUserLoggedInUseCase, crashAnalytics: ErrorTracker) : this(11, isUserLoggedIn, crashAnalytics, trackSkippingManager)

    /**
     * Takes the task at the head of the deque and records it in the second slot as the current
     * one; on an empty deque poll() yields null, so the slot is cleared and nothing starts.
     */
    fun scheduleNext() {
        val task = (first as ArrayDeque<*>).poll() as QueuedTask?
        second = task
        // The single-thread executor makes tasks queue behind each other rather than run in
        // parallel, even if scheduleNext() is called again before one finishes.
        task?.executeOnExecutor(third as ThreadPoolExecutor)
    }

    /**
     * Kind 11 resets the skip ruleset and returns an Outcome; every other kind takes the
     * player-alert path and returns a Boolean, so callers must cast according to the kind they
     * built.
     */
    suspend fun execute(): Any? {
        when (kind) {
            11 -> {
                // Any answer other than true returns a Failure without touching the ruleset.
                if ((first as IsUserLoggedInUseCase).isLoggedIn() != true) {
                    return Failure(NotLoggedInException())
                }
                val result: Outcome = (third as TrackSkippingManager).resetRuleset()
                // A failed reset is reported under a fixed tag but still returned, so the caller
                // sees the same Failure that was reported.
                if (result is Failure) {
                    (second as ErrorTracker).reportError(result.error, "ResetSkipRulesetUseCase")
                }
                return result
            }
            else -> {
                // Eligibility is checked first, so an ineligible user gets false without the
                // condition being evaluated.
                if (!(third as PlayerAlertEligibility).isEligible()) {
                    return false
                }
                if ((first as PlayerAlertCondition).isMet()) {
                    // With eligibility and the condition both satisfied, the stored flag decides,
                    // with true passed as the fallback value for the key.
                    return (second as AppFlagsRepository).dataStore.getBoolean("shouldShowOpenPlayerAlert", true)
                }
                return false
            }
        }
    }

    /**
     * Each call asks the stored providers for fresh values and constructs a new object, so nothing
     * is cached here.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val serviceProvider = first as Provider<ApiService>
                val dispatcherProvider = second as Provider<CoroutineDispatcher>
                ItemOrderingObserver(serviceProvider.get(), dispatcherProvider.get())
            }
            1 -> {
                val localDataSourceProvider = first as Provider<LocalMobilePlanDataSource>
                val remoteDataSourceProvider = second as Provider<RemoteMobilePlanDataSourceImpl>
                BillingDataSource(localDataSourceProvider.get(), remoteDataSourceProvider.get())
            }
            3 -> {
                val serviceProvider = first as Provider<ApiService>
                val dispatcherProvider = second as Provider<CoroutineDispatcher>
                ItemOrderingSubscriber(serviceProvider.get(), dispatcherProvider.get())
            }
            2 -> {
                val remoteDataSourceProvider = first as Provider<NetworkSettingsRemoteDataSource>
                val localDataSourceProvider = second as Provider<NetworkConfig>
                ConnectionQualityRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get())
            }
            5 -> {
                val moshiProvider = first as Provider<Moshi>
                val invalidSessionListenerProvider = second as Provider<InvalidSessionListener>
                ErrorMappingInterceptor(moshiProvider.get(), invalidSessionListenerProvider.get())
            }
            else -> {
                // Every kind not matched above lands here and needs a Provider in all three slots.
                val preferencesProvider = first as Provider<UserPreferences>
                val resultMapperProvider = second as Provider<ResultMapper>
                val errorTrackerProvider = third as Provider<ErrorTracker>
                PlaybackErrorHandler(preferencesProvider.get(), resultMapperProvider.get(), errorTrackerProvider.get())
            }
        }
    }

    /**
     * Returns a fixed constant, independent of kind and the slots.
     */
    override fun getLayoutRes(): Int {
        return 2131428705
    }

    /**
     * Hands this instance and the navigation arguments to ToggleAction, which does the work.
     */
    fun onDestinationChanged(navController: NavController, destination: Int, args: Bundle?) {
        ToggleAction.navigate(this, navController, destination, args)
    }

    companion object {
        @JvmStatic
        fun parseEventData(eventDataJson: JSONObject): HashMap<String, Any> {
            return try {
                // Only evtData is converted, and only when evtName is present as well;
                // {"evtName":"play","evtData":{"id":7}} gives {id=7}, while an object with evtData
                // alone gives an empty map.
                if (eventDataJson.has("evtName") && eventDataJson.has("evtData")) {
                    JsonMapper.convertJSONObjectToHashMap(eventDataJson.getJSONObject("evtData"))
                } else {
                    HashMap()
                }
            } catch (e: JSONException) {
                Logger2.log("Could not convert JSONObject to Map - " + e.message)
                HashMap()
            }
        }

        @JvmStatic
        suspend fun send(func: ProviderFactory, event: Long, trackCallback: FilterType? = null): Any? {
            // Expects a kind 10 instance, whose second slot is the scope; the request runs in that
            // scope with true as its third argument, and the caller suspends until await() returns
            // the result or rethrows its failure.
            return (func.second as PlaybackCoroutineScope).async { runPlaybackRequest(func, event, true, trackCallback) }.await()
        }
    }
}
