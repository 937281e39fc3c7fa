/*
 * Singleton playlist state with no data, shared through its instance field.
 */
package app.playlist;

import app.playlist.state.PlaylistState;

public final class FailedState extends PlaylistState {

    public static final FailedState instance = new FailedState();
}
