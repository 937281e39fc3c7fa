/*
 * Holds a reference to a PushPermissionManager, which creates one around itself and adds it to
 * CleverTap's permission listeners.
 */
package app.notification2;

public final class NotificationManagerHolder {

    public final PushPermissionManager pushPermissionManager;

    public NotificationManagerHolder(PushPermissionManager pushPermissionManager) {
        this.pushPermissionManager = pushPermissionManager;
    }
}
