package queue;

import app.analytics.ErrorTracker;
import app.paging.UpcomingEventsRepositoryImpl;
import preferences.PreferenceStore;

/**
 * The queue of what plays next: the stored preferences and the upcoming events decide it, and a
 * failure goes to the error tracker. The content use case plays from it.
 */
public final class PlayQueue {
    public final PreferenceStore preferenceStore;
    public final UpcomingEventsRepositoryImpl upcomingEventsRepository;
    public final ErrorTracker errorTracker;

    public PlayQueue(PreferenceStore preferenceStore, UpcomingEventsRepositoryImpl upcomingEventsRepository,
            ErrorTracker errorTracker) {
        this.preferenceStore = preferenceStore;
        this.upcomingEventsRepository = upcomingEventsRepository;
        this.errorTracker = errorTracker;
    }
}
