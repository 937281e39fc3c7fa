package ads;

/**
 * Where an ad block plays: before the content, in a break within it, or alongside it. Positions
 * the ruleset does not know are read as CONCURRENT.
 */
public enum AdPosition {
    PREROLL,
    MIDROLL,
    CONCURRENT
}
