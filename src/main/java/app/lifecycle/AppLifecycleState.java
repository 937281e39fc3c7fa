package app.lifecycle;

/**
 * Where the app stands in its lifecycle, as its activity status is tracked.
 */
public enum AppLifecycleState {
    ACTIVE,
    INACTIVE,
    FOREGROUND,
    BACKGROUND
}
