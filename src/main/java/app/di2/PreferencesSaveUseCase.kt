package app.di2

import api.trackvotes.CombinedApi
import app.analytics.ErrorTracker
import app.follow.MemberSessionManager
import app.member.session.RemoteSessionRepository
import bradezo.BradeZoRepository
import app.preferences.consent.DataPreferencesManager
import bus.ApplicationCoroutineScope
import javax.inject.Provider
import app.preferences.consent.ConsentState
import app.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async

/**
 * Saves preferences. Backs several roles; [kind] selects which one an instance plays and how the
 * untyped slots [primary] to [quaternary] are used. As a factory it keeps the module in [primary]
 * and its providers after it, and get() gives the use case over what they hold at that call.
 */
class PreferencesSaveUseCase
private constructor(
    @JvmField val kind: Int,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
) : Provider<Any?> {
    @JvmField var primary: Any? = first
    @JvmField var secondary: Any? = second
    @JvmField var tertiary: Any? = third
    @JvmField var quaternary: Any? = fourth

    /** Set once the device id is known; the product config reads it before it starts. */
    @JvmField var deviceId: Any? = null

    // Argument order is shifted so the module lands in primary and the providers after it.
    constructor(
        module: Any?,
        firstProvider: Provider<*>?,
        secondProvider: Provider<*>?,
        thirdProvider: Provider<*>?,
        kind: Int,
    ) : this(kind, module, firstProvider, secondProvider, thirdProvider)

    constructor(module: Any?, firstProvider: Provider<*>?, secondProvider: Provider<*>?) :
        this(PAIR, module, firstProvider, secondProvider, null)

    // The data preferences screens' use case; the activity component builds one per screen.
    constructor(
        dataPreferencesManager: DataPreferencesManager,
        errorTracker: ErrorTracker,
        applicationScope: ApplicationCoroutineScope,
        dispatcher: CoroutineDispatcher,
    ) : this(DATA_PREFERENCES, dataPreferencesManager, errorTracker, applicationScope, dispatcher)

    override fun get(): Any? {
        if (kind == RESOLVED || kind == DATA_PREFERENCES) {
            return this
        }
        if (kind == PAIR) {
            // The followed items over their API source (KeyringFactory kind 4: the subscriber
            // over a helpers module, the observer over the others) and their in-memory order.
            val remote = (secondary as Provider<*>).get()
            val local = (tertiary as Provider<*>).get() as app.followed.ItemOrderingCache
            return if (remote is app.followed.ItemOrderingSubscriber) {
                app.pagecache.ContactRepository(remote, local, kotlinx.coroutines.Dispatchers.IO)
            } else {
                app.pagecache.FollowRepository(remote as app.followed.ItemOrderingObserver, local, kotlinx.coroutines.Dispatchers.IO)
            }
        }
        if (kind == AD_REQUESTS_CLIENT) {
            // The VAST ad requests' own client: logged, and sent with the app's version as its user
            // agent.
            return okhttp3.OkHttpClient.Builder()
                .addInterceptor((secondary as Provider<*>).get() as okhttp3.logging.HttpLoggingInterceptor)
                .addInterceptor((tertiary as Provider<*>).get() as app.network2.UserAgentInterceptor)
                .build()
        }
        if (kind == SUBSCRIPTIONS) {
            // The member's subscriptions, read from the session API for the member the engine
            // holds; the cache starts empty. The premium status manager reads them.
            return BradeZoRepository(
                (tertiary as Provider<*>).get() as MemberSessionManager,
                ServiceProvider(0, null, null),
                RemoteSessionRepository((secondary as Provider<*>).get() as CombinedApi),
                (quaternary as Provider<*>).get() as ErrorTracker,
            )
        }
        return PreferencesSaveUseCase(
            RESOLVED,
            primary,
            (secondary as Provider<*>?)?.get(),
            (tertiary as Provider<*>?)?.get(),
            (quaternary as Provider<*>?)?.get(),
        )
    }

    /**
     * The data preferences screens' save: it runs on the application's scope, so leaving the
     * screen does not cancel it; a failure is reported and handed back.
     */
    suspend operator fun invoke(preferences: ConsentState): Result<Unit> {
        val manager = primary as DataPreferencesManager
        val result = (tertiary as ApplicationCoroutineScope).async(quaternary as CoroutineDispatcher) {
            manager.setDataPreferences(preferences)
        }.await()
        if (result is Result.Failure) {
            (secondary as ErrorTracker).trackError(result.exception, emptyMap(), "SubmitDataPreferencesUseCase")
        }
        return result
    }

    companion object {
        /** Over resolved values rather than providers. */
        const val RESOLVED = -1
        const val PAIR = 1
        const val DATA_PREFERENCES = 2
        const val SUBSCRIPTIONS = 8
        const val AD_REQUESTS_CLIENT = 11
    }
}
