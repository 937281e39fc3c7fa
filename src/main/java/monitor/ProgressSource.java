package monitor;

/**
 * Where a published track position comes from: the playing player, or nothing to play.
 */
public enum ProgressSource {
    PLAYER,
    EMPTY
}
