package usecases

import app.paging.UpcomingEventsRepositoryImpl
import app.result.Failure
import app.result.Result
import app.schedule.Show

/**
 * The mix of shows that the shows navigator lists: every show that has an upcoming event, in the
 * order of its next one. A failed load is tried again [retries] more times before it is given up.
 */
class MixShowsUseCase(
    private val showRepository: UpcomingEventsRepositoryImpl,
    private val retries: Int,
) {
    suspend operator fun invoke(): Result<List<Show>> {
        var result = showRepository.upcomingEventsOrKept()
        repeat(retries) {
            if (result is Failure) result = showRepository.upcomingEventsOrKept()
        }
        return result.map { it.shows() }
    }
}
