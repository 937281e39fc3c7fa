package events;

import app.analytics.ErrorTracker;
import app.paging.UpcomingEventsRepositoryImpl;
import preferences.PreferenceStore;

/**
 * Gets the events that run one after another on a channel from now on, from the upcoming events
 * and the stored preferences; a failed lookup goes to the error tracker.
 */
public final class GetCurrentConsecutiveEventsForChannelUseCase {
    public final PreferenceStore preferenceStore;
    public final UpcomingEventsRepositoryImpl upcomingEventsRepository;
    public final ErrorTracker errorTracker;

    public GetCurrentConsecutiveEventsForChannelUseCase(PreferenceStore preferenceStore,
            UpcomingEventsRepositoryImpl upcomingEventsRepository, ErrorTracker errorTracker) {
        this.preferenceStore = preferenceStore;
        this.upcomingEventsRepository = upcomingEventsRepository;
        this.errorTracker = errorTracker;
    }
}
