package app.channels.filter

import app.channels.ChannelFilterShallow

/**
 * Returns channel filters, served from the repository cache after the first successful fetch.
 */
class ChannelFiltersFetch(private val repository: ChannelFilterRepository) {

    suspend fun invoke(): Result<List<ChannelFilterShallow>> {
        // A cached list short-circuits the network call; even an empty cached list counts as a
        // hit.
        repository.cachedFilters?.let {
            return Ok(it)
        }

        when (val channelFilters = fetchChannelFilters(repository)) {
            is Ok -> {
                val channelFilterShallow = channelFilters.value.map {
                    ChannelFilterShallow(
                        display = it.display,
                        meta = it.meta,
                        name = it.name,
                        key = it.key,
                        channelIds = it.channelIds
                    )
                }
                // Only a successful fetch is cached, so an error is retried on the next call.
                repository.cachedFilters = channelFilterShallow
                return Ok(channelFilterShallow)
            }

            is Err -> return channelFilters.wrapError()
        }
    }
}
