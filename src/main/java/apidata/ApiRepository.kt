package apidata

import api.trackvotes.CombinedApi
import app.analytics.ErrorTracker

/** The API with the error tracker its failures are reported to. */
class ApiRepository(val api: CombinedApi, val errorTracker: ErrorTracker)
