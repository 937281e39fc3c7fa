package app.reporting;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared singleton; the logger tag names the manager it serves.
 */
public final class FalseStartEventFilter implements EventFilter {
    public static final FalseStartEventFilter instance = new FalseStartEventFilter();
    public static final Logger2 logger = new Logger2("PerformanceReportingManager.FalseStartPerformanceEventFilter");

    /**
     * A start is false when the next event of the same track is another start: the player began
     * the track again, so the first start never led to listening.
     */
    @Override
    public List<PerformanceEvent> removeFilteredEvents(List<PerformanceEvent> events) {
        ArrayList<PerformanceEvent> falseStarts = new ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            PerformanceEvent event = events.get(i);
            if (event.action != TrackEventType.Start) {
                continue;
            }
            for (int j = i + 1; j < events.size(); j++) {
                PerformanceEvent next = events.get(j);
                if (next.trackId == event.trackId && next.audioToken.equals(event.audioToken)) {
                    if (next.action == TrackEventType.Start) {
                        falseStarts.add(event);
                    }
                    break;
                }
            }
        }
        if (!falseStarts.isEmpty()) {
            logger.debug("Removing " + falseStarts.size() + " false start event(s).");
        }
        return falseStarts;
    }
}
