package app.follow;

/**
 * Outcome of the member session health check: nothing to report, or the session confirmed
 * invalid.
 */
public enum HealthStatus {
    IDLE,
    INVALIDITY_CONFIRMED
}
