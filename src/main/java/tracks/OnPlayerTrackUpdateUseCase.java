package tracks;

import app.player.monitor.PlayerInfoStreams;

import kotlin.jvm.functions.Function1;

/**
 * Hands each new track of the player to screen listeners. A listener is added to the player's
 * track stream itself, so it hears every track until it is removed again; screens remove theirs
 * when they are cleared.
 */
public final class OnPlayerTrackUpdateUseCase {
    public final PlayerInfoStreams repository;

    public OnPlayerTrackUpdateUseCase(PlayerInfoStreams playerInfoStreams) {
        this.repository = playerInfoStreams;
    }

    public final void addListener(Function1 listener) {
        this.repository.trackStream.addListener(listener);
    }

    public final void removeListener(Function1 listener) {
        this.repository.trackStream.removeListener(listener);
    }
}
