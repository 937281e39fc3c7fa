/*
 * Reloads the repository's content when the player holds a playlist, the given player status is
 * present and not trying to play, content availability is a PendingLockState, and that playlist
 * appears among the repository's items. Each value is read once per run, so a run checks a single
 * snapshot and does not follow later changes.
 */
package app.playlist.state

import app.content.availability.PendingLockState
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.TrackPlayerStatus

class PlayerContextSync(
    private val owner: PlaylistRepository,
    private val setting: TrackPlayerStatus?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The launch site passes a completion slot as well; it is not kept.
    constructor(owner: PlaylistRepository, setting: TrackPlayerStatus?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(owner, setting)

    // Launched as a coroutine block: the block runs the sync.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val context = owner.getPlayerContextUseCase.contextHolder.current()
        val content = (context as? PlayerContextWithContent)?.playlist
        val shouldAttach = setting != null && !setting.isTryingToPlay
        if (content != null && shouldAttach) {
            val availabilityUseCase = owner.getContentAvailabilityUseCase
            if (availabilityUseCase() is PendingLockState) {
                val items = owner.items
                // Items that are not PlaylistItem never match.
                val matches = items.any { (it as? PlaylistItem)?.playlist?.id == content.id }
                if (matches) {
                    owner.reloadContent()
                }
            }
        }
    }
}
