package activitystatus

import app.lifecycle.AppActivityStatusManager

/**
 * Where the app stands in its lifecycle, for the main screen: a confirmed invalid session sends a
 * foreground app to the start screen but finishes a background one.
 */
class OnAppActivityStatusUpdateUseCase(@JvmField val repository: AppActivityStatusManager)
