package app.reporting;

import logging.Logger2;

/**
 * Holds the event under validation together with a tagged logger.
 */
public final class PostSkipEventValidator {
    public final Logger2 logger = new Logger2("PerformanceReportingManager.PostSkipPerformanceEventValidator");
    public PerformanceEvent event;
}
