package app.shows

import app.paging.UpcomingEventsRepositoryImpl

/**
 * Held by the routine use cases over the source of upcoming events; the component builds
 * it over other sources too.
 */
class ForgetEventsMarkedSkippedUseCase(@JvmField val source: Any?) {

    /**
     * The upcoming events kept for the member, with what they marked skipped among them, are
     * dropped on sign-out; the next fetch brings the next member's.
     */
    fun clearMarks() {
        (source as? UpcomingEventsRepositoryImpl)?.clearLocal()
    }
}
