package app.notifications.permission;

import Sd.k_2;

import org.joda.time.Duration;

import reminder.ReminderRepository;

public final class NotificationRetentionPolicy {
    public final ReminderRepository dataSource;
    /**
     * Fixed three-day period, built once in the static initializer.
     */
    public static final Duration retentionPeriod;

    public NotificationRetentionPolicy(ReminderRepository reminderRepository) {
        k_2.f(reminderRepository, "notificationRequestDataSource");
        this.dataSource = reminderRepository;
    }

    static {
        Duration standardDays = Duration.standardDays(3L);
        k_2.e(standardDays, "standardDays(...)");
        retentionPeriod = standardDays;
    }
}
