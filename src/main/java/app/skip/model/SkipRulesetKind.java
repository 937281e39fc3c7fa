package app.skip.model;

/**
 * The unit of time a skip ruleset counts its skips over.
 */
public enum SkipRulesetKind {
    SECONDS,
    MINUTES,
    HOURS,
    DAYS,
    WEEKS,
    MONTHS,
    YEARS
}
