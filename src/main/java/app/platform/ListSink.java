package app.platform;

/**
 * A list's receiver that a screen's effect watches while it stays on screen (SwitchLambda kind
 * 24); its callers name no member of it.
 */
public interface ListSink {
}
