/*
 * Argument holder with no values: toBundle gives an empty Bundle, and fromBundle returns a new
 * instance whatever the bundle holds.
 */
package playbackdialog

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments for the parallel streaming notice, which takes none. */
class ParallelStreamingDetectedDialogFragmentArgs : NavArgs {
    fun toBundle(): Bundle = Bundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParallelStreamingDetectedDialogFragmentArgs {
            // Points unparcelling at this class's loader.
            bundle.classLoader = ParallelStreamingDetectedDialogFragmentArgs::class.java.classLoader
            return ParallelStreamingDetectedDialogFragmentArgs()
        }
    }
}
