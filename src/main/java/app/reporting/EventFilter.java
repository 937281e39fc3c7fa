package app.reporting;

import java.util.List;

/**
 * Picks, from events ready to report, the ones that must not be reported; the reporting manager
 * drops and deletes what a filter returns.
 */
public interface EventFilter {
    List<PerformanceEvent> removeFilteredEvents(List<PerformanceEvent> events);
}
