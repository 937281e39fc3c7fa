package remotedata

import api.trackvotes.CombinedApi
import kotlinx.coroutines.CoroutineDispatcher

/** Calls the API on the dispatcher its requests run on. */
class ApiDataSource(val api: CombinedApi, val dispatcher: CoroutineDispatcher)
