package app.player

import app.channels.data.ChannelFilterRepository
import app.playback4.PlayerContextWatcher
import app.player.monitor.EmptyPlayerContext
import app.result.Failure
import app.result.Result
import app.result.Success
import app.shows.ShowViewModel

/**
 * What the play button starts while the player has no status yet: the context the player holds
 * (the one restored from the last session), or else the first channel of the popular filter, as
 * the player's default context is chosen.
 */
class PlayDefaultContentUseCase(
    private val playerContextUseCase: PlayerContextWatcher,
    private val channelFilterRepository: ChannelFilterRepository,
    private val playChannelUseCase: ShowViewModel,
) {
    suspend fun execute(): Result<Unit> {
        // A restored context keeps its place; only an empty player falls back to the default.
        val context = playerContextUseCase.contextHolder.current()
        if (context != null && context != EmptyPlayerContext) {
            playChannelUseCase.play()
            return Success(Unit)
        }
        val channel = when (val result = channelFilterRepository.getChannelFilter("popular")) {
            is Success -> result.value?.channels?.firstOrNull()
            is Failure -> return Failure(result.exception)
        } ?: return Failure(NoSuchElementException("No default channel in the popular filter"))
        return playChannelUseCase.playChannel(channel.id)
    }
}
