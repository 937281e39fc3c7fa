package common;

import de.hafas.slidinguppanel.SlidingUpPanelLayout;

/** Posted on the app bus when the player's sliding panel is to take a new state. */
public final class PanelStateEvent {
    public final SlidingUpPanelLayout.PanelState state;

    public PanelStateEvent(SlidingUpPanelLayout.PanelState state) {
        this.state = state;
    }
}
