// Stand-in for androidx.core.app.NotificationBuilderWithBuilderAccessor (AndroidX ships it only from Google's repository).
package androidx.core.app;

import android.app.Notification;

public interface NotificationBuilderWithBuilderAccessor {
    Notification.Builder getBuilder();
}
