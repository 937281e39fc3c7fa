package app.notification2;

import com.clevertap.android.sdk.PushPermissionResponseListener;

/**
 * Holds the manager it is built with; the manager registers this holder as its permission
 * listener.
 */
public final class NotificationManagerHolder implements PushPermissionResponseListener {

    public final PushPermissionManager pushPermissionManager;

    public NotificationManagerHolder(PushPermissionManager pushPermissionManager) {
        this.pushPermissionManager = pushPermissionManager;
    }

    // The answer needs no keeping: the manager asks the system each time (isPushPermissionGranted).
    @Override
    public final void onPushPermissionResponse(boolean accepted) {
    }
}
