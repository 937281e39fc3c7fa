/*
 * Carries the channel filter between screens as one string under the key channelFilter: toBundle
 * writes it and fromBundle reads it back, failing with IllegalArgumentException when the key is
 * absent or its value is null.
 */
package showbrowsing

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments for the full-screen shows of one channel filter, by its key or name. */
data class FullScreenFilteredShowsFragmentArgs(
    @JvmField val channelFilter: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("channelFilter", this.channelFilter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenFilteredShowsFragmentArgs {
            bundle.classLoader = FullScreenFilteredShowsFragmentArgs::class.java.classLoader
            // This check is separate from the null test below: a bundle holding channelFilter as
            // null passes here and fails at the next step.
            if (!bundle.containsKey("channelFilter")) {
                throw IllegalArgumentException("Required argument \"channelFilter\" is missing and does not have an android:defaultValue")
            }
            val channelFilter = bundle.getString("channelFilter")
                ?: throw IllegalArgumentException("Argument \"channelFilter\" is marked as non-null but was passed a null value.")
            return FullScreenFilteredShowsFragmentArgs(channelFilter)
        }
    }
}
