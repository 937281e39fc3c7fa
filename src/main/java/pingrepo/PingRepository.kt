package pingrepo

import ping.LocalPingDataSource
import ping.Ping
import ping.RemotePingDataSource

/** The API's ping, asked for remotely and kept on the device. */
class PingRepository(val remoteDataSource: RemotePingDataSource, val localDataSource: LocalPingDataSource) {
    // The latest ping is the one the device kept.
    suspend fun latestPing(): Ping? = localDataSource.latestPing()
}
