package app.logging;

import app.ui.ext.ViewActionHandler;

/**
 * The app-wide log handler that the application installs at start. Code that runs before that, or
 * in a process where it never runs, finds null and logs only to logcat.
 */
public final class LogHolder {
    public static volatile ViewActionHandler handler;

    private LogHolder() {
    }
}
