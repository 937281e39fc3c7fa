package app.player.monitor

/**
 * Hands tune-in requests to the screen that plays them: to its listener while one is attached,
 * else kept as the pending request, which a later request replaces, for the next listener.
 */
class TuneInRequestManager {
    var listener: ((PlayerRequest) -> Unit)? = null
    var pendingRequest: PlayerRequest? = null

    /** The attached screen plays [request] now; with none attached it waits as the pending one. */
    fun request(request: PlayerRequest) {
        listener?.invoke(request) ?: run { pendingRequest = request }
    }
}
