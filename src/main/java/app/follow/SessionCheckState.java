package app.follow;

/**
 * What the network layer has seen of the member session: nothing wrong yet, or a request the
 * server refused as an invalid session, which the health check then tries to confirm.
 */
public enum SessionCheckState {
    IDLE,
    DETECTED
}
