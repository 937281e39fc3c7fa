package app.model;

/**
 * The kind of message the service sends the app: an announcement, or an update the member
 * has to install.
 */
public enum NotificationType {
    ANNOUNCEMENT,
    FORCED_UPDATE
}
