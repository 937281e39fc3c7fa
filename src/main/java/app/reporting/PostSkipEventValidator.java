package app.reporting;

import logging.Logger;

/**
 * Holds the event under validation together with a tagged logger.
 */
public final class PostSkipEventValidator {
    public final Logger logger = new Logger("PerformanceReportingManager.PostSkipPerformanceEventValidator");
    public PerformanceEvent event;
}
