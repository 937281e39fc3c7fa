package app.analytics;

/**
 * The playlist screen's analytics use case, held by its view model for the playlist and
 * screen events; the screen reports through its trackers, so no member is read from it yet.
 */
public final class AnalyticsUseCase {
}
