@file:JvmName("ErrorReportsKt")

package reporting

import app.analytics.ErrorTracker

/**
 * Reports an error with the place it came from and no other details.
 */
fun ErrorTracker.reportError(error: Throwable, origin: String) {
    trackError(error, emptyMap(), origin)
}
