package connection

/**
 * Whether the network serves what the screen needs: [kind] 0 any connection (playing what is not
 * stored), 1 a connection downloads may use (the offline settings' sync).
 */
class NetworkConnectionUseCase(
    private val networkMonitor: NetworkMonitor,
    private val kind: Int,
) {
    operator fun invoke(): Boolean =
        if (kind == 1) networkMonitor.isUnmetered() else networkMonitor.isConnected()
}
