package app.channel.viewmodel

import app.result.Result

/**
 * Loading is shown first; a failure is logged and shows the empty list, not an error state.
 */
private suspend fun StylesViewModel.loadChannelFiltersSuspend() {
    stylesMutable.value = ChannelListLoading.instance
    val response = getChannelFiltersUseCase.getChannelFilters()

    stylesMutable.value = when (response) {
        is Result.Success<*> -> ChannelFiltersSuccess(response.value)
        is Result.Failure -> {
            logger.error("Failed to load channel filters", response.error)
            EmptyChannelList.instance
        }
    }
}
