package coordination;

/**
 * Coordinates playback requests from the screens with the player.
 */
public final class PlaybackCoordinator {
}
