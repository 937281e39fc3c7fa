package reporting

import android.content.Context
import app.analytics.ErrorTracker

/** Reports the errors of one screen's context to the error tracker. */
class ContextReporter(val context: Context, val errorTracker: ErrorTracker)
