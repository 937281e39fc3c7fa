/*
 * Holds one Android Context in a final field set once by the constructor.
 */
package app.notification2;

import android.content.Context;

public final class NotificationContextHolder {

    public final Context context;

    public NotificationContextHolder(Context context) {
        this.context = context;
    }
}
