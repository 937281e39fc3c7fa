package monitor;

/**
 * What the player found in its queue when it was asked to play: nothing to play.
 */
public enum ProgressSource {
    EMPTY
}
