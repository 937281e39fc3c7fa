package notifications

/** Schedules the app's local notifications. */
interface NotificationScheduler
