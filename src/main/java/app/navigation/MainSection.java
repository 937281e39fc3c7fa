package app.navigation;

/**
 * The main screen's sections a home tab belongs to.
 */
public enum MainSection {
    CHANNELS,
    PREMIUM,
    LIKES,
    SETTINGS
}
