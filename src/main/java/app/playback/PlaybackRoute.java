package app.playback;

/**
 * Where the audio plays: on this device, or on a cast receiver while a cast session is connected.
 */
public enum PlaybackRoute {
    LOCAL,
    REMOTE
}
