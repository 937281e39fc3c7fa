package app.observers;

/**
 * A source that a screen's effect watches while it stays on screen (SwitchLambda kind 17); its
 * callers name no member of it.
 */
public interface DataSource {
}
