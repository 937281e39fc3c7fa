package errors

/** Which side an HTTP error status puts the fault on. */
enum class ErrorCategory {
    CLIENT,
    SERVER,
    UNKNOWN
}
