// Stand-in for androidx.work.ForegroundInfo (AndroidX ships it only as an AAR from Google's
// repository): the notification a long-running worker is shown with.
package androidx.work;

import android.app.Notification;

public final class ForegroundInfo {
    private final int mNotificationId;
    private final int mForegroundServiceType;
    private final Notification mNotification;

    public ForegroundInfo(int notificationId, Notification notification) {
        this(notificationId, notification, 0);
    }

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    public Notification getNotification() {
        return mNotification;
    }
}
