/*
 * Supplies shallow channel filters, answering from the repository's cache when it holds one and
 * otherwise fetching, converting and caching the list. A failed fetch is returned as is and leaves
 * the cache untouched.
 */
package app.channels.filter

import app.channels.ChannelFilterShallow
import app.result.Result
import app.result.Result.Failure as Err
import app.result.Result.Success as Ok

class ChannelFiltersFetch(private val repository: ChannelFilterRepository) {

    suspend fun invoke(): Result<List<ChannelFilterShallow>> {
        // Any non-null cache, even an empty list, skips the fetch, so this method never refreshes
        // it.
        repository.cachedFilters?.let {
            return Ok(it)
        }

        when (val channelFilters = fetchChannelFilters(repository)) {
            is Ok -> {
                val channelFilterShallow = channelFilters.value.map {
                    ChannelFilterShallow(
                        it.display,
                        it.meta,
                        it.name,
                        it.key,
                        it.channelIds
                    )
                }
                // Stored before returning so the next call takes the early return above.
                repository.cachedFilters = channelFilterShallow
                return Ok(channelFilterShallow)
            }

            is Err -> return channelFilters
        }
    }
}
