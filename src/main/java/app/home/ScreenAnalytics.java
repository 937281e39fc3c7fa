package app.home;

/**
 * The store the app was installed from, as the installer's package name tells it; screens
 * offering purchases change for the Amazon store.
 */
public enum ScreenAnalytics {
    GOOGLE_PLAY,
    AMAZON,
    UNKNOWN
}
