/*
 * Two distinct stateless SkipDecision values, primary and secondary. With no equals override, each
 * equals only itself.
 */
package app.skip.model;

public final class SkipPlaceholderState extends SkipDecision {
    public static final SkipPlaceholderState primary = new SkipPlaceholderState();
    public static final SkipPlaceholderState secondary = new SkipPlaceholderState();
}
