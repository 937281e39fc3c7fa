package app.content.fetch

import kotlinx.coroutines.withContext

/**
 * The next upcoming events as the app holds them, asked for on the dependencies' own dispatcher
 * and capped as the limited fetch caps them.
 */
suspend fun UpcomingShowsDependencies.getUpcomingEvents() =
    withContext(dispatcher) { upcomingEventsFetch { limitedFetch(this@getUpcomingEvents) } }
