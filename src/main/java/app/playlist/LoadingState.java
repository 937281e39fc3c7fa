/*
 * Stateless playlist state whose single shared instance is compared by identity.
 */
package app.playlist;

import app.playlist.state.PlaylistState;

public final class LoadingState extends PlaylistState {

    public static final LoadingState instance = new LoadingState();
}
