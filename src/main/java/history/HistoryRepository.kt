package history

import app.analytics.ErrorTracker
import storage.HistoryStorage

/** The listening history, read from and written to [storage]; failures go to [errorTracker]. */
class HistoryRepository(
    @JvmField val storage: HistoryStorage,
    @JvmField val errorTracker: ErrorTracker
)
