/*
 * Runs a background WorkManager job that refreshes upcoming shows through the repository and
 * reports success or failure from its result.
 */
package com.obrezo.app.upcomingShows

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obrezo.app.ObreZoApplication
import injection.AppComponent
import outcome.UpcomingShowsResult
import repository.UpcomingShowsRepository

class UpdateUpcomingShowsWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    /**
     * Set in init, so it is ready before WorkManager calls doWork.
     */
    lateinit var upcomingShowsRepository: UpcomingShowsRepository

    init {
        // The cast throws ClassCastException if the application object is not
        // ObreZoApplication, so the worker only runs inside this app.
        val component = (appContext as ObreZoApplication).component() as AppComponent
        upcomingShowsRepository = component.upcomingShowsRepositoryProvider.get()
    }

    override suspend fun doWork(): Result {
        // Failure returns Result.failure rather than Result.retry, so WorkManager marks the job
        // failed instead of rescheduling it.
        return when (upcomingShowsRepository.fetchUpcomingShows()) {
            is UpcomingShowsResult.Success -> Result.success()
            is UpcomingShowsResult.Failure -> Result.failure()
        }
    }

}
