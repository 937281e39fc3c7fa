package app.observers;

/**
 * A source of results that a screen's effect watches while it stays on screen (SwitchLambda
 * kind 18); its callers name no member of it.
 */
public interface ResultSource {
}
