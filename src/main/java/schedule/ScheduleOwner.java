package schedule;

import app.schedule.ScheduledEventManager;

/**
 * The schedule the show reminders are set from: the upcoming events the scheduled event manager
 * keeps.
 */
public final class ScheduleOwner {
    public final ScheduledEventManager scheduledEventManager;

    public ScheduleOwner(ScheduledEventManager scheduledEventManager) {
        this.scheduledEventManager = scheduledEventManager;
    }
}
