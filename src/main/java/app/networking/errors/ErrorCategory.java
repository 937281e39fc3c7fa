package app.networking.errors;

/**
 * The kind of failure an HTTP error response tells: the request was refused (4xx), the server
 * failed (5xx), or neither.
 */
public enum ErrorCategory {
    CLIENT,
    SERVER,
    UNKNOWN
}
