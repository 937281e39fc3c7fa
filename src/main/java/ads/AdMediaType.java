package ads;

/**
 * The kind of media an ad block serves; media types the ruleset does not know are read as UNKNOWN.
 */
public enum AdMediaType {
    AUDIO,
    VIDEO,
    UNKNOWN
}
