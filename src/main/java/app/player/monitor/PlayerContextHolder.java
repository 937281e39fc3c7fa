package app.player.monitor;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The context the player plays from, shared by everything that sets or reads it; null until
 * the stored context has been restored.
 */
public class PlayerContextHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    public final PlayerContext current() {
        return (PlayerContext) this.state.getValue();
    }

    // The cast queue and the main screen read the current context under this name.
    public final PlayerContext getPlayerContext() {
        return current();
    }

    // The performance monitor's handlers read the current context under this name.
    public final PlayerContext getContext() {
        return current();
    }

    // The player's play button reads the current context under this name.
    public final PlayerContext getCurrentContext() {
        return current();
    }

    public final void clear() {
        this.state.setValue(EmptyPlayerContext.INSTANCE);
    }
}
