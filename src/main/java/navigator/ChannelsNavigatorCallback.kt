package navigator

import app.channel.viewmodel.LoadingState
import com.obrezo.app.ui.channelBrowsing.ChannelsNavigatorFragment

/**
 * The channels screen's two observers; [kind] picks which: 0 lays the tabs out by the
 * followed-channels check, 1 hands the tabs to the toolbar once the screen's toolbar is ready.
 */
class ChannelsNavigatorCallback(
    private val fragment: ChannelsNavigatorFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.showTabs(value as LoadingState?)
            // Only a ready toolbar takes the tabs; the view model never takes the flag back.
            else -> if (value == true) fragment.showToolbarTabs()
        }
    }
}
