/*
 * Marker interface that adds nothing to NavigatorCallback, which it extends.
 */
package app.playlist;

import app.home.NavigatorCallback;

public interface PlaylistItemsScope extends NavigatorCallback {
}
