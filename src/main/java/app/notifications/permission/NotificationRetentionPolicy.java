/*
 * Holds a reminder repository and a shared retention period of three standard days, which is fixed
 * once when the class loads.
 */
package app.notifications.permission;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Duration;

import reminder.ReminderRepository;

public final class NotificationRetentionPolicy {
    public final ReminderRepository dataSource;
    public static final Duration retentionPeriod;

    public NotificationRetentionPolicy(ReminderRepository reminderRepository) {
        // Throws at once if the repository is null, so dataSource is never null after
        // construction.
        Intrinsics.checkNotNullParameter(reminderRepository, "notificationRequestDataSource");
        this.dataSource = reminderRepository;
    }

    static {
        Duration standardDays = Duration.standardDays(3L);
        Intrinsics.checkNotNullExpressionValue(standardDays, "standardDays(...)");
        retentionPeriod = standardDays;
    }
}
