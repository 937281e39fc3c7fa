package app.playlist2;

import app.home.NavigatorCallback;

/**
 * Marker interface for a screen that hosts the playlist context view and also takes navigator
 * callbacks.
 */
public interface PlaylistContextHost extends NavigatorCallback {
}
