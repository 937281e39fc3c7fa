package playbackcore;

/**
 * Starts and stops the playback that the main screen's content links ask for.
 */
public final class PlaybackManager {
}
