/*
 * Fetches the channel filters, finds the one whose key equals styleKey and opens channel search
 * once, passing its key and name. A failed fetch is only logged, and an unknown key does nothing.
 */
package app.channel.viewmodel

import android.os.Bundle
import com.obrezo.app.R
import app.result.Result

private suspend fun ChannelsNavigatorViewModel.openStyleFilterSuspend(styleKey: String) {
    when (val filters = getChannelFiltersUseCase.getChannelFilters()) {
        is Result.Success -> {
            val selectedChannelFilter = filters.value.find { it.key == styleKey } ?: return
            // The flag is set before navigating, so once one navigation has happened every later
            // call returns here, whatever its key.
            if (hasNavigated) { return }
            hasNavigated = true
            val key = selectedChannelFilter.key
            // A filter with no name shows its key instead: key "jazz" with a null name passes
            // "jazz" for both arguments.
            val name = selectedChannelFilter.name ?: key
            navigator.navigate(
                navigator.navController,
                R.id.action_to_channelSearchFragment,
                Bundle().apply {
                    putString("styleKey", key)
                    putString("styleName", name)
                },
            )
        }
        is Result.Failure -> {
            logger.error("Unable to get channel filters.", filters.error)
        }
    }
}
