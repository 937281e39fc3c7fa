package app.premium;

/**
 * What the premium plans list shows: the subscriptions on offer, or nothing when the store gives
 * no product to sell. Each state compares by its content, so an observer sees a repeat as equal.
 */
public abstract class SkipRuleset {
}
