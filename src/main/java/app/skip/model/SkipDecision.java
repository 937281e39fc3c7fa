package app.skip.model;

/**
 * What the player's skip button shows and allows: hidden, disabled, out of skips, or a first
 * skip to explain.
 */
public abstract class SkipDecision {
}
