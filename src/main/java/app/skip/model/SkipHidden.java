/*
 * Stateless SkipDecision without an equals override, so it compares by identity, and INSTANCE is
 * the shared value.
 */
package app.skip.model;

public final class SkipHidden extends SkipDecision {
    public static final SkipHidden INSTANCE = new SkipHidden();
}
