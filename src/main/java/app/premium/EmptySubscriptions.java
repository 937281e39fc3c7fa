/*
 * A field-free SkipRuleset subtype that exposes one shared INSTANCE.
 */
package app.premium;

public final class EmptySubscriptions extends SkipRuleset {
    public static final EmptySubscriptions INSTANCE = new EmptySubscriptions();
}
