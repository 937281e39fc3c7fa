package app.analytics;

/**
 * The use case that sends a named analytics event, held by the playlist screen's view model;
 * no member of it is read there yet.
 */
public final class AnalyticsEventUseCase {
}
