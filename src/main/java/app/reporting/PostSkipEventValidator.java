package app.reporting;

import logging.Logger2;

/**
 * Holds the event under validation together with a tagged logger.
 */
public final class PostSkipEventValidator {
    public final Logger2 logger = new Logger2("PerformanceReportingManager.PostSkipPerformanceEventValidator");
    public PerformanceEvent event;

    /**
     * After a skip, the player still reports on the skipped track (its end, a checkpoint); those
     * events say nothing about listening and are not recorded.
     */
    public final boolean isAboutSkippedTrack(PerformanceEvent incoming) {
        PerformanceEvent skip = this.event;
        return skip != null && incoming.action != TrackEventType.Skip && incoming.trackId == skip.trackId
                && incoming.audioToken.equals(skip.audioToken);
    }

    /** Remembers a skip; any event of another track means the player has moved on. */
    public final void enqueuePlayableEvent(PerformanceEvent recorded) {
        if (recorded.action == TrackEventType.Skip) {
            this.event = recorded;
        } else if (this.event != null && recorded.trackId != this.event.trackId) {
            this.event = null;
        }
    }
}
