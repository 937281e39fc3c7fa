package apisource

import api.trackvotes.CombinedApi

/** A data source that loads through the app's API service. */
class ApiDataSource(@JvmField val apiService: CombinedApi)
