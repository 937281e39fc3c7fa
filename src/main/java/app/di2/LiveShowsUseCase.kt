package app.di2

import analytics.AnalyticsTracker
import app.analytics.ErrorTracker
import app.content.fetch.LocalUpcomingShowsDataSourceImpl
import app.content.fetch.UpcomingShowsDependencies
import app.contentsync.PlayerContextDataSource
import app.paging.UpcomingEventsRepositoryImpl
import app.timing.Clock
import content.LiveShowsConfig
import favorites.FavoritesRepository
import catalog.Playlist
import javax.inject.Provider

/**
 * Backs several roles; [kind] selects which one an instance plays and how the untyped slots
 * [primary] to [quaternary] are used. As a factory it keeps the module in [primary] and its
 * providers after it, and get() looks them up on each call.
 */
class LiveShowsUseCase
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

    // Argument order is shifted so the module lands in primary and the providers after it.
    constructor(
        module: Any?,
        firstProvider: Provider<*>?,
        secondProvider: Provider<*>?,
        thirdProvider: Provider<*>?,
        kind: Int,
    ) : this(kind, module, firstProvider, secondProvider, thirdProvider)

    // The engine's live shows: the module, the shared unfollow use case and the show schedule.
    constructor(module: Any?, firstProvider: Provider<*>?, secondProvider: Provider<*>?) :
        this(ENGINE, module, firstProvider, secondProvider, null)

    constructor(
        favoritesRepository: FavoritesRepository,
        playerContextDataSource: PlayerContextDataSource,
        errorTracker: ErrorTracker,
    ) : this(FAVORITES, favoritesRepository, playerContextDataSource, errorTracker, null)

    // The activity's use cases keep their three parts in order, with the component's number.
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third, null)

    // The main screen's: its service holder is only kept, never read here, so it is taken untyped.
    constructor(
        serviceHolder: Any?,
        config: LiveShowsConfig,
        analyticsTracker: AnalyticsTracker,
    ) : this(LIVE_SHOWS, serviceHolder, config, analyticsTracker, null)

    // The Facebook login's configuration: the permissions the login asks for.
    constructor(permissions: Collection<*>) : this(LOGIN_CONFIGURATION, permissions, null, null, null)

    override fun get(): Any? {
        return when (kind) {
            8 -> {
                val dependencies = (secondary as Provider<*>).get() as UpcomingShowsDependencies
                val localSource = (tertiary as Provider<*>).get() as LocalUpcomingShowsDataSourceImpl
                val clock = (quaternary as Provider<*>).get() as Clock
                UpcomingEventsRepositoryImpl(dependencies, localSource, clock)
            }
            // The engine module's binding is the member session kept on the device (the session
            // store, QualityFactory 0, reads it so): the key-value store and the session's JSON form.
            ENGINE -> app.member.session.LocalMemberSessionDataSource(
                (secondary as Provider<*>).get() as app.prefs.StorageDelegate,
                (tertiary as Provider<*>).get() as com.squareup.moshi.JsonAdapter<*>,
                kotlinx.coroutines.Dispatchers.IO,
            )
            // The other factories give the use case itself over what their providers hold now.
            7 -> LiveShowsUseCase(
                RESOLVED,
                primary,
                (secondary as Provider<*>?)?.get(),
                (tertiary as Provider<*>?)?.get(),
                (quaternary as Provider<*>?)?.get(),
            )
            else -> this
        }
    }

    /**
     * The playlist lists' lock states (kind 24): each playlist with whether it is closed to the
     * listener, in the order given.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(playlists: List<Playlist>): Map<Playlist, Boolean> {
        val isLocked = primary as suspend (Playlist) -> Boolean
        return playlists.associateWith { isLocked(it) }
    }

    companion object {
        /** Over resolved values rather than providers. */
        const val RESOLVED = -1
        const val ENGINE = 1
        const val FAVORITES = 2
        const val LIVE_SHOWS = 3
        const val LOGIN_CONFIGURATION = 4
    }
}
