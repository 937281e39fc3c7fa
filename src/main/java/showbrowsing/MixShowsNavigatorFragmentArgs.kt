package showbrowsing

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the mix shows navigator: the channel filter whose full list it opens at
 * once, when a link names one; none by default.
 */
data class MixShowsNavigatorFragmentArgs(
    @JvmField val channelFilter: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MixShowsNavigatorFragmentArgs {
            bundle.classLoader = MixShowsNavigatorFragmentArgs::class.java.classLoader
            return MixShowsNavigatorFragmentArgs(if (bundle.containsKey("channelFilter")) bundle.getString("channelFilter") else null)
        }
    }
}
