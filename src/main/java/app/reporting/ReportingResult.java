package app.reporting;

/**
 * What submitting performance events came to: sent (the shared SkipEventResult), or refused with
 * the error that the reporting manager sorts into a client error, a server error or any other.
 * Sealed, so the manager's switch over the kinds needs no other branch.
 */
public abstract sealed class ReportingResult permits SkipEventResult, ReportingError, ReportingRejection, ReportingFailure {
}
