package app.playback4;

import app.player.monitor.PlayerContext;
import app.player.monitor.PlayerContextHolder;

/**
 * Keeps a reference to the shared player context holder.
 */
public final class PlayerContextWatcher {
    public final PlayerContextHolder contextHolder;

    public PlayerContextWatcher(PlayerContextHolder playerContextHolder) {
        this.contextHolder = playerContextHolder;
    }

    /** The context the player plays from now; null until the stored one is restored. */
    public final PlayerContext invoke() {
        return contextHolder.current();
    }

    // The play-with-context use case and the likes screen read the context now through this
    // reader, each time they need it.
    public final javax.inject.Provider<PlayerContext> currentContext = this::invoke;

    // The main screen's view model reads the holder as the repository.
    public final PlayerContextHolder getRepository() {
        return contextHolder;
    }
}
