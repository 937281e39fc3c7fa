package app.channel.viewmodel

import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loading is shown first; a failure is logged and shows the empty list, not an error state.
 */
private suspend fun StylesViewModel.loadChannelFiltersSuspend() {
    stylesMutable.value = ChannelListLoading.instance
    // The style screen's LoginCompleteUseCase is the channel filters use case (kind 11).
    val response = loginCompleteUseCase.execute() as Result<*>

    stylesMutable.value = when (response) {
        is Result.Success<*> -> ChannelFiltersSuccess(response.value as List<*>)
        is Result.Failure -> {
            logger.error("Failed to load channel filters", response.error)
            EmptyChannelList.instance
        }
    }
}

/** The launch of [loadChannelFiltersSuspend] that the Java screens make, with the completion the launch supplies itself. */
class LoadChannelFiltersSuspend(
    private val viewModel: StylesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChannelFiltersSuspend()
}
