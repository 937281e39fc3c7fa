package permissionusecases;

import app.notification2.PushPermissionManager;

/**
 * Asks the system for the notification permission through the push permission manager.
 */
public final class RequestPermissionUseCase {
    public final PushPermissionManager pushPermissionManager;

    public RequestPermissionUseCase(PushPermissionManager pushPermissionManager) {
        this.pushPermissionManager = pushPermissionManager;
    }

    /** False when the device or the app's target is too old for the runtime permission. */
    public final boolean requestNotificationPermission() {
        return pushPermissionManager.requestPushPermission();
    }
}
