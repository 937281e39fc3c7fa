package ping

/** The latest ping as the device keeps it. */
interface LocalPingDataSource {
    suspend fun latestPing(): Ping?
}
