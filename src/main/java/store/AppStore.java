package store;

import app.home.ScreenAnalytics;

/**
 * The store the app was installed from, under the name the premium upsell tour gives it; its
 * values are the component's installer check's, read by name.
 */
public enum AppStore {
    GOOGLE_PLAY,
    AMAZON,
    UNKNOWN;

    public static AppStore of(ScreenAnalytics installer) {
        return valueOf(installer.name());
    }
}
