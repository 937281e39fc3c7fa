/*
 * Calls the channel filter source through safeApiCall and, on success, converts every channel of
 * the returned filter with toChannel, handing any failure back unchanged.
 */
package app.channels.filter

import app.channels.Channel
import app.result.Result
import app.result.Result.Failure as Err
import app.result.Result.Success as Ok
import app.result.safeApiCall
import com.bumptech.glide.toChannel

class ChannelFilterMapping(private val repository: ChannelFilterRepository) {

    suspend operator fun invoke(): Result<List<Channel>> =
        when (val filter = safeApiCall { ChannelFiltersSource(repository)() }) {
            is Ok -> {
                Ok(filter.value.channels.map { it.toChannel() })
            }

            is Err -> filter
        }
}
