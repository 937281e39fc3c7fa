package app.di

import app.preferences.consent.ConsentState
import app.preferences.sync.DataPreferencesRemoteSource
import app.preferences.sync.PreferencesLoadContinuation
import app.result.Result
import app.preferences.sync.saveDataPreferences
import app.timeout.DelayUnit
import com.facebook.appevents.D
import network.unwrap
import kotlinx.coroutines.withContext

class CuratorRepository(
    private val remoteDataSource: DataPreferencesRemoteSource,
) {
    /**
     * Only one curator is cached at a time; a successful load for a different id replaces both
     * fields together.
     */
    private var cachedId: Long? = null
    private var cachedCurator: ConsentState? = null

    suspend fun getCurator(id: Long): Result<ConsentState> {
        val cached = cachedCurator
        // A hit needs both a cached value and a matching id, so a failed load never serves a stale
        // curator.
        if (cached != null && cachedId == id) {
            return Result.Success(cached)
        }
        // Not cached for this id: load it from the remote source and remember a successful result.
        return withContext(remoteDataSource.dispatcher, PreferencesLoadContinuation(remoteDataSource, id))
            .also {
                if (it is Result.Success) {
                    cachedCurator = it.value
                    cachedId = id
                }
            }
    }

    /**
     * Stores [dataPreferences] as [memberId]'s; once the server has them they are also what the
     * next [getCurator] for that member answers.
     */
    suspend fun setCurator(memberId: Long, dataPreferences: ConsentState): Result<Unit> =
        withContext(remoteDataSource.dispatcher) {
            D(DelayUnit.LONG) { saveDataPreferences(remoteDataSource, memberId, dataPreferences).unwrap() }
        }.also {
            if (it is Result.Success) {
                cachedCurator = dataPreferences
                cachedId = memberId
            }
        }
}
