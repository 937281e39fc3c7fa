package app.networking.errors;

/** Which side an HTTP error response blames: the request (4xx), the server (5xx) or neither. */
public enum ErrorCategory {
    CLIENT,
    SERVER,
    UNKNOWN
}
