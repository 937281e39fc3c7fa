package network

import api.trackvotes.CombinedApi

/**
 * The gateway to the app's api; each caller of the component gets its own over the one api.
 */
class ApiGateway(@JvmField val api: CombinedApi)
