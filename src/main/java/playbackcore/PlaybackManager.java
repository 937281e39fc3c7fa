package playbackcore;

/**
 * The playback manager that the main activity asks the component for. No file calls a member on it yet: the component builds it and hands it on.
 */
public final class PlaybackManager {
}
