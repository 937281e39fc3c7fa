package app.reporting;

import logging.Logger;

/**
 * Shared singleton; the logger tag names the manager it serves.
 */
public final class FalseStartEventFilter implements EventFilter {
    public static final FalseStartEventFilter instance = new FalseStartEventFilter();
    public static final Logger logger = new Logger("PerformanceReportingManager.FalseStartPerformanceEventFilter");
}
