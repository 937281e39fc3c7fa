package app.casting;

/**
 * A Cast session's turns as the cast provider reports them. The handlers switch on the order:
 * the local player is muted while a session has started or resumed, and the route goes back to
 * the local player when the session ends.
 */
public enum CastStatus {
    STARTED,
    PAUSED,
    RESUMED,
    ENDED,
    FAILED
}
