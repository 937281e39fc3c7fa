package errors

import app.analytics.ErrorTracker

/** Reports an error that carries no details beyond where it happened. */
fun reportError(crashAnalytics: ErrorTracker, error: Throwable, customMessage: String) {
    crashAnalytics.trackError(error, emptyMap(), customMessage)
}
