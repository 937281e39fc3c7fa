package com.obrezo.app.shows

import app.di3.AppComponent
import app.paging.UpcomingEventsRepositoryImpl
import com.obrezo.app.ObreZoApplication

/**
 * The application's component, made on first use; the worker reaches it through the application
 * context, as it is built by WorkManager and not by the component.
 */
@Suppress("UNCHECKED_CAST")
internal val ObreZoApplication.appComponent: Lazy<AppComponent>
    get() = lazyAppComponent as Lazy<AppComponent>

/**
 * Member injection of the worker: the component's upcoming events store is the repository it
 * refreshes.
 */
internal fun AppComponent.inject(worker: UpdateUpcomingEventsWorker) {
    worker.upcomingShowsRepository = upcomingEventsRepositoryProvider.get() as UpcomingEventsRepositoryImpl
}
