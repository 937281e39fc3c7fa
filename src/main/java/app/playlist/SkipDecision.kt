package app.playlist

import androidx.lifecycle.viewModelScope
import app.follow.FollowSync
import kotlinx.coroutines.launch

/**
 * The detail screen's listeners, one class for both: kind 0 hears the followed playlists change
 * and asks again whether the shown playlist is followed; kind 1 hears the player's status and
 * redraws the header, whose play state follows it.
 */
class SkipDecision(private val owner: PlaylistDetailViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        owner.viewModelScope.launch {
            if (kind == 0) {
                owner.isFollowed = (owner.isPlaylistFollowedUseCase.delegate as FollowSync).isFollowing(owner.playlist) ?: false
            }
            owner.updateUiState()
        }
        return Unit
    }
}
