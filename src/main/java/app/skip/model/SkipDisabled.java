/*
 * Stateless SkipDecision without an equals override, so it compares by identity, and INSTANCE is
 * the shared value.
 */
package app.skip.model;

public final class SkipDisabled extends SkipDecision {
    public static final SkipDisabled INSTANCE = new SkipDisabled();
}
