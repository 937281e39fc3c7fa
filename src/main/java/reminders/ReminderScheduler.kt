package reminders

import schedule.ScheduleOwner
import worker.ShowsWorkerFactory

/** Sets the followed shows' reminders from the schedule, run by the shows' workers. */
class ReminderScheduler(
    @JvmField val workerFactory: ShowsWorkerFactory,
    @JvmField val scheduleOwner: ScheduleOwner,
)
