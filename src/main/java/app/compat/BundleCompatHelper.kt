package app.compat

import android.os.Bundle
import catalog.GetFacetedPlaylistsParams
import java.io.Serializable

/**
 * Bundle reads through the typed getters that API 33 added; callers check the release first, so
 * older releases never reach them.
 */
object BundleCompatHelper {
    // The ordering a faceted playlists tab is opened with, under the key its arguments use.
    @JvmStatic
    fun getOrderingSerializable(arguments: Bundle): Serializable? =
        arguments.getSerializable("FacetedPlaylistsFragment.Ordering", GetFacetedPlaylistsParams::class.java)
}
