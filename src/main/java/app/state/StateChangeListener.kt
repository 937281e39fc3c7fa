package app.state

import androidx.lifecycle.MediatorLiveData
import app.channel.viewmodel.ChannelAvailability
import app.channel.viewmodel.ChannelsUpdate
import app.channel.viewmodel.ChannelsUpdated
import app.channel.viewmodel.FollowedChannelsViewModel

/**
 * Derives the followed channels' edit availability from each new content value (kind 1, the one
 * the followed channels view model builds): an empty or missing list leaves nothing to edit, and
 * a list that arrives while editing keeps it on.
 */
class StateChangeListener(
    @JvmField val kind: Int,
    private val mediator: MediatorLiveData<Any?>,
    private val viewModel: FollowedChannelsViewModel,
) : (Any?) -> Unit {

    override fun invoke(content: Any?) {
        val update = content as ChannelsUpdate?
        mediator.value = when {
            update !is ChannelsUpdated || update.items.isEmpty() -> ChannelAvailability.UNAVAILABLE
            viewModel.state.value == ChannelAvailability.ON -> ChannelAvailability.ON
            else -> ChannelAvailability.OFF
        }
    }
}
