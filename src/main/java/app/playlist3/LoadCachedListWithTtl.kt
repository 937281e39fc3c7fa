/*
 * Returns the cached playlist list while its timestamp plus the repository's ttl is still in the
 * future. Otherwise it fetches the list on the repository's dispatcher, stores it with the current
 * time and returns it.
 */
package app.playlist3

import app.core2.Result
import catalog.Playlist
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils

class LoadCachedListWithTtl(
    private val repository: PlaylistRepositoryImpl
) {
    suspend operator fun invoke(): Result<List<Playlist>?> =

        with(repository.cache) {
            // A cache holding items but no timestamp counts as expired and leads to a fetch.
            items?.let { cached ->
                timestamp?.let {
                    DateTime(it).plus(repository.ttl)
                }?.let {
                    if (it.isAfterNow) {
                        Result.Success(cached)
                    } else null
                }
            }
        } ?: withContext(repository.repository.dispatcher) { FetchPlaylistsList(repository.repository)() }.map {
            // A null fetch result leaves the cache untouched and is returned as an empty list.
            it?.apply {
                with(repository.cache) {
                    timestamp = DateTimeUtils.currentTimeMillis()
                    items = this@apply
                }
            }.orEmpty()
        }
}
