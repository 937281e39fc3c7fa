package app.home;

/**
 * The navigation a screen's view model is attached to; each screen casts it to the navigation
 * its own actions need.
 */
public interface NavigatorCallback {
}
