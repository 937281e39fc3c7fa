package app.belletix

/**
 * Told when the member's followed shows change; the listener looks the follow state up again
 * itself, so the update carries nothing.
 */
interface BelleTixListener {
    suspend fun onBelleTixUpdate()
}
