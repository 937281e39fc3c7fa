package playlists

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the full-screen playlists: the tag whose playlists it shows. */
class FullScreenPlaylistsFragmentArgs(val source: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("source", source) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenPlaylistsFragmentArgs {
            bundle.classLoader = FullScreenPlaylistsFragmentArgs::class.java.classLoader
            // The screen has nothing to show without its source, so a missing one is refused.
            val source = requireNotNull(bundle.getString("source")) {
                "Required argument \"source\" is missing and does not have an android:defaultValue"
            }
            return FullScreenPlaylistsFragmentArgs(source)
        }
    }
}
