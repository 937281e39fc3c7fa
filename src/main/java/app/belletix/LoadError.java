package app.belletix;

/**
 * Why the shows list could not be shown; the screen tells the user when the events could not be
 * loaded.
 */
public enum LoadError {
    UNABLE_TO_LOAD
}
