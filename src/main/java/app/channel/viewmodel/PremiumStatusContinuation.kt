package app.channel.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch that the premium listener (ChannelsEventAdapter kind 4) makes for each change. */
class PremiumStatusContinuation(
    private val viewModel: ChannelsViewModel,
    private val isPremium: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onPremiumActiveUpdate(isPremium)
}
