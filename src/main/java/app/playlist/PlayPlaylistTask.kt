package app.playlist

import kotlinx.coroutines.CoroutineScope

/** The detail screen's auto-play: the shown playlist played with the player expanded. */
class PlayPlaylistTask(private val owner: PlaylistDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.playPlaylistAndExpandPlayerUseCase.runOnPlaybackScope(owner.playlist.id)
    }
}
