package app.callbacks

import android.os.Bundle
import app.playlist.ui.FacetedPlaylistsFragment
import com.obrezo.app.ui.playlistBrowsing.TagSelectionDialogFragment

/**
 * The faceted playlists tab's answer from the tag dialog it opened (kind 19, the one the tab
 * registers): the tab's playlists are filtered by the chosen tag. The request key already names
 * the tab's ordering, so a result only reaches the tab that asked.
 */
class FragmentResultCallback(
    private val fragment: FacetedPlaylistsFragment,
    @Suppress("unused") private val kind: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.viewModel.updateTagFilter(result.getString(TagSelectionDialogFragment.selectedTagNameKey))
    }
}
