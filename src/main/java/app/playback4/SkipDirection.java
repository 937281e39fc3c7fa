package app.playback4;

/**
 * Which way a skip moves through the queue.
 */
public enum SkipDirection {
    NEXT,
    PREVIOUS
}
