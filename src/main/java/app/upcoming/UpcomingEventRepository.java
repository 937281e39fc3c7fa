package app.upcoming;

/**
 * The upcoming events' store as the channel screen names it; app.paging.UpcomingEventsRepositoryImpl
 * is the store.
 */
public interface UpcomingEventRepository {
}
