package remote

import api.trackvotes.CombinedApi

/** The remote data source: every call goes through the app's API service. */
class RemoteApiSource(@JvmField val apiService: CombinedApi)
