package reporting

import app.analytics.ErrorTracker

/** Reports a use case's error to the error tracker with the place it came from. */
object CrashReports {
    @JvmStatic
    fun record(errorTracker: ErrorTracker, error: Throwable, origin: String) {
        errorTracker.reportError(error, origin)
    }
}
