package app.player.monitor;

/**
 * The player dropped its track, so whatever shows its progress is cleared.
 */
public final class PlayerResetEvent extends PlayerEvent {
    public static final PlayerResetEvent INSTANCE = new PlayerResetEvent();

    private PlayerResetEvent() {
    }
}
