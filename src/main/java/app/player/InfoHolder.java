/*
 * Wraps a Show as a ToggleAction; unlike ChannelHolder and PlaylistHolder, info is not
 * null-checked.
 */
package app.player;

import app.actions.ToggleAction;
import app.schedule.Show;

public final class InfoHolder extends ToggleAction {
    public final Show info;

    public InfoHolder(Show info) {
        this.info = info;
    }
}
