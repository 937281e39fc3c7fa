/*
 * Wraps a Playlist as a ToggleAction; the constructor throws if playlist is null.
 */
package app.player;

import app.actions.ToggleAction;
import catalog.Playlist;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistHolder extends ToggleAction {
    public final Playlist playlist;

    public PlaylistHolder( Playlist playlist) {
        super();
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.playlist = playlist;
    }
}
