package navigator

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The channels screen's navigation arguments; the screen reads none of them, so none is kept.
 */
class ChannelsNavigatorFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelsNavigatorFragmentArgs = ChannelsNavigatorFragmentArgs()
    }
}
