/*
 * Passes straight through to the repository API's free channel filter call, returning its Result
 * unchanged.
 */
package app.channels.filter

import app.result.Result
import com.obrezo.framework.networking.dataTransferObjects.ChannelFilterDto

class ChannelFiltersSource(
    private val repository: ChannelFilterRepository
) {
    suspend operator fun invoke(): Result<ChannelFilterDto> {
        return repository.api.getTodayFreeChannelFilter()
    }
}
