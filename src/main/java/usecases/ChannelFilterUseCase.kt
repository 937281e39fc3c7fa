package usecases

import app.result.Failure
import app.result.Result
import app.schedule.Show
import shows.ChannelFilterShowsRepository

/**
 * The shows of one channel filter, for the full-screen list of that filter. A failed load is tried
 * again [retries] more times before it is given up.
 */
class ChannelFilterUseCase(
    private val repository: ChannelFilterShowsRepository,
    private val retries: Int,
) {
    suspend operator fun invoke(channelFilter: String): Result<List<Show>> {
        var result = repository.showsOf(channelFilter)
        repeat(retries) {
            if (result is Failure) result = repository.showsOf(channelFilter)
        }
        return result
    }
}
