package app.reporting;

import logging.Logger2;

/**
 * Shared singleton; the logger tag names the manager it serves.
 */
public final class FalseStartEventFilter implements EventFilter {
    public static final FalseStartEventFilter instance = new FalseStartEventFilter();
    public static final Logger2 logger = new Logger2("PerformanceReportingManager.FalseStartPerformanceEventFilter");
}
