package com.obrezo.app.shows

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obrezo.app.ObreZoApplication
import javax.inject.Inject
import logging.Logger2
import app.paging.UpcomingEventsRepositoryImpl as UpcomingShowsRepository
import app.result.Failure
import app.result.Success

/**
 * Work runs once per enqueue; a failed fetch reports failure, not retry, so WorkManager does not
 * reschedule it.
 */
class UpdateUpcomingEventsWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    private val log = Logger2("UpdateUpcomingShowsWorker")

    @Inject
    lateinit var upcomingShowsRepository: UpcomingShowsRepository

    /**
     * Field injection happens in the constructor, so the repository is set before doWork can run;
     * the cast assumes the application context is ObreZoApplication.
     */
    init {
        (appContext as ObreZoApplication).appComponent.value.inject(this)
    }

    // The worker's Java frame resumes its work under this name.
    suspend fun updateUpcomingEvents(): Result = doWork()

    override suspend fun doWork(): Result {
        log.debug("Refreshing upcoming events.")
        return when (val result = upcomingShowsRepository.getUpcomingEvents()) {
            is Success -> { log.debug("Refreshing events: success"); Result.success() }
            is Failure -> { log.error("Refreshing events: failure.", result.error); Result.failure() }
        }
    }
}
